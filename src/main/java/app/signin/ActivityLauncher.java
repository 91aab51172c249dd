/*
 * Exposes the current activity and a way to start another activity for a result.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;

public interface ActivityLauncher {
    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
