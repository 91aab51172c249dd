package app.timer;

import java.util.concurrent.TimeUnit;

/**
 * Timer holder kept by app.callback.CallbackDispatcher's timer constructor, with the unit it counts
 * in.
 */
public final class CountdownTimer {
    public final TimeUnit unit;

    public CountdownTimer(TimeUnit unit) {
        this.unit = unit;
    }
}
