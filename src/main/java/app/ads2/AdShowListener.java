/*
 * A no-argument completion callback; implementers receive no result or error detail.
 */
package app.ads2;

public interface AdShowListener{
    void onFinished();
}
