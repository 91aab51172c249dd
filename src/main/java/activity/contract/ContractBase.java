/*
 * Declares an abstract base whose subclasses turn an input into a launch Intent and wrap a
 * returned Intent and result code into a result object, plus further abstract hooks for tasks,
 * typefaces, threads and hostname checks. A concrete subclass must implement every abstract
 * method, even those its own contract never uses.
 */
package activity.contract;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.activity.ComponentActivity;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import concurrent.PendingTask;
import concurrent.TaskListener;
import concurrent.TaskWaiter;

public abstract class ContractBase {

    public ContractBase() {}

    public ContractBase(int i) {}

    public abstract Intent createIntent(ComponentActivity componentActivity, Object input);

    public abstract Object wrapResult(Intent intent, int resultCode);

    /**
     * Shared default for contracts that have no synchronous result: after the non-null check on
     * context it always returns null, so a result is only available after launching.
     */
    public androidx.activity.result.contract.ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract boolean shouldRetry(PendingTask call, TaskListener oldListener, TaskListener newListener);

    public abstract void onResultCode(int resultCode);

    public abstract boolean shouldReplace(PendingTask call, Object oldValue, Object newValue);

	public abstract void applyTypeface(Typeface typeface, boolean bold);

	public abstract void onThreadChanged(TaskWaiter job, Thread newThread);

	public abstract void onReplaceJob(TaskWaiter oldCall, TaskWaiter newCall);

	public abstract boolean shouldUpdate(PendingTask call, TaskWaiter oldCall, TaskWaiter newCall);

	public abstract List verifyHostnames(String domain, List certificates) throws SSLPeerUnverifiedException;
}
