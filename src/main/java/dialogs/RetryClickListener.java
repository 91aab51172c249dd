package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Try again" button of the splash screen's no-connection dialog (kind 2): starts the screen anew,
 * so the connection check and the start-up request run again.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public RetryClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(activity.getIntent());
        activity.finish();
    }
}
