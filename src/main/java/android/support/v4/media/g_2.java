package android.support.v4.media;

import app.signin.ClientConnectionListener;
import common.ConnectionResult;

/**
 * Posted task whose work is chosen by kind: 18 reports a failed sign-in connection to its
 * ClientConnectionListener.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public g_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                ((ClientConnectionListener) target).failSignIn((ConnectionResult) arg);
                break;
            default:
                break;
        }
    }
}
