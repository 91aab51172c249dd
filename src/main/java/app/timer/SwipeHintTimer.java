package app.timer;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.lanterio.video.status.whatsapp.R;

/**
 * Hides a player screen's swipe-up hint (R.id.swipeup) once the countdown ends. Kind names the
 * screen: 0 PlayerActivity_D, 1 _F, 2 _PF, 3 _Q, 4 Play_Activity_Above, 5 _Below, 6 _Save.
 */
public final class SwipeHintTimer extends CountDownTimer {
    public final Activity activity;
    public final int kind;

    public SwipeHintTimer(Activity activity, long millis, int kind) {
        super(millis, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        View hint = activity.findViewById(R.id.swipeup);
        if (hint != null) {
            hint.setVisibility(View.GONE);
        }
    }
}
