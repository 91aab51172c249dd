/*
 * Adapts the platform's OnBackInvokedCallback to a BackHandler, passing each back invocation to
 * handleBack.
 */
package app.ui.helpers;

import android.window.OnBackInvokedCallback;

public final class OnBackCallback implements OnBackInvokedCallback {
  public final BackHandler owner;

  public OnBackCallback(BackHandler owner) {
    this.owner = owner;
  }

  @Override public final void onBackInvoked() {
    owner.handleBack();
  }
}
