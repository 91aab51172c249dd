/*
 * Receives a back invocation passed on by OnBackCallback.
 */
package app.ui.helpers;

public interface BackHandler {
    void handleBack();
}
