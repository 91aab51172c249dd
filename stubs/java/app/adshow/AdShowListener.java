// Stand-in for the Google measurement SDK (Play services measurement is not served): the listener
// events are logged through by name (logEvent(name, params)), under the name the code calls.
package app.adshow;

import android.os.Bundle;

public interface AdShowListener {
    void logEvent(String name, Bundle params);
}
