package app.media;

import android.view.View;

/** A status-saver click action: a tap runs {@link #performAction()}. */
public abstract class BaseStatusAction implements View.OnClickListener {
    public abstract void performAction();

    @Override
    public void onClick(View view) {
        performAction();
    }
}
