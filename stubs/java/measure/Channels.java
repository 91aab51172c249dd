/*
 * Stand-in for the Google measurement SDK's logger channels (zzeu; not served), under the names the
 * code calls.
 */
package measure;

import android.util.Log;

public class Channels {
    public final Sender levelOne = new Sender(Log.ERROR);
    public final Sender levelTwo = new Sender(Log.WARN);
    public final Sender levelTwoFirstFlag = new Sender(Log.WARN);
    public final Sender levelTwoSecondFlag = new Sender(Log.WARN);
    public final Sender levelFour = new Sender(Log.INFO);
    public final Sender levelFive = new Sender(Log.VERBOSE);
    public final Sender levelFiveFirstFlag = new Sender(Log.VERBOSE);
    public final Sender levelFiveSecondFlag = new Sender(Log.VERBOSE);
    public final Sender levelOther = new Sender(Log.DEBUG);
}
