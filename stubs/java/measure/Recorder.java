/*
 * Stand-in for the Google measurement SDK's worker check (not served), under the name the code calls.
 */
package measure;

public class Recorder {
    public void flush() {
    }
}
