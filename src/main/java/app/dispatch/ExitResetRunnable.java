package app.dispatch;

import com.lanterio.video.status.whatsapp.home.MainActivity;

/**
 * Posted 2000 ms after the first Back press on the home screen (kind 1): clears the pending exit,
 * so a later Back starts the count again.
 */
public final class ExitResetRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ExitResetRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
