/*
 * Stand-in for LiveData.postValue's state (mDataLock, mPendingData, NOT_SET, mPostValueRunnable are
 * package-private in the served jar), under the minified names the inlined code calls (not a served
 * class): a = lock, f = pending value, k = not set, j = the main-thread runnable that sets it.
 */
package androidx.lifecycle;

public class w extends MutableLiveData {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public final Runnable j = () -> {
        Object value;
        synchronized (a) {
            value = f;
            f = k;
        }
        setValue(value);
    };
}
