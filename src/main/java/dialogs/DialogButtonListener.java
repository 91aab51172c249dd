package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Try Again" button of the home screen's no-connection dialog (kind 1): starts the screen anew,
 * so its requests and the connection check run again.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogButtonListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(activity.getIntent());
        activity.finish();
    }
}
