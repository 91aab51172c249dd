package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog whose touch-outside area is a view with ClickHandler kind 4 as its click listener. The
 * cancelable and cancel-on-touch-outside settings are kept here for that listener; until
 * setCanceledOnTouchOutside is called, the theme's windowCloseOnTouchOutside decides (resolved by
 * the listener).
 */
public class TouchOutsideDialog extends AppCompatDialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean touchOutsideResolved;

    public TouchOutsideDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !cancelable) {
            cancelable = true;
        }
        cancelOnTouchOutside = cancel;
        touchOutsideResolved = true;
    }
}
