/*
 * Unity SCAR adapter glue (the signals result): the SCAR query of each placement, or the error
 * that stopped the signals from being collected.
 */
package app.signin;

import java.util.HashMap;
import java.util.Map;

public final class SignalListener {
    public final Map<String, String> signals = new HashMap<>();
    public String errorMessage;

    public void addToMap(String placementId, String query) {
        signals.put(placementId, query);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
