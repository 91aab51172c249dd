/*
 * Registers and unregisters BackHandler callbacks with an activity's OnBackInvokedDispatcher. The
 * dispatcher and callback arrive as Object and are cast here, and the callback returned when
 * registering is the one to pass to unregister.
 */
package app.ui.helpers;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

  public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackHandler owner) {
    // Fails at once on a null owner instead of building a callback that would throw on the first
    // back press.
    Objects.requireNonNull(owner);
    OnBackCallback callback = new OnBackCallback(owner);
    OnBackInvokedDispatcher invokedDispatcher = (OnBackInvokedDispatcher) dispatcher;
    invokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    return callback;
  }

  public static void unregisterBackCallback(Object dispatcher, Object callback) {
    OnBackInvokedCallback c = (OnBackInvokedCallback) callback;
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(c);
  }

  public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
    return activity.getOnBackInvokedDispatcher();
  }
}
