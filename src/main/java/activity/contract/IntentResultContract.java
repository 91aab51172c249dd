/*
 * Passes a ready-made Intent straight through as the launch Intent and packages the returned
 * result code and data Intent as an ActivityResult; only that launch-and-result path works.
 */
package activity.contract;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.activity.ComponentActivity;

import java.util.List;

import concurrent.PendingTask;
import concurrent.TaskListener;
import concurrent.TaskWaiter;

public final class IntentResultContract extends ContractBase {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object obj) {
        // The input must already be an Intent; any other object throws ClassCastException here,
        // and a null one fails the check below.
        Intent intent = (Intent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentActivity, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "input");
        // Returned unchanged, so extras and flags set by the caller reach the launched activity as
        // they are.
        return intent;
    }

    @Override
    public final Object wrapResult(Intent intent, int i) {
        // The result code comes first, then the possibly null data Intent.
        return new androidx.activity.result.ActivityResult(i, intent);
    }

    // The remaining base methods are not implemented by this contract.
    @Override
    public final boolean shouldRetry(PendingTask call, TaskListener oldListener, TaskListener newListener) {
        // Calling this throws instead of returning a default, so code holding a ContractBase may
        // only use the intent methods on this subclass.
        throw new AbstractMethodError();
    }

    @Override
    public final void onResultCode(int resultCode) {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean shouldReplace(PendingTask call, Object oldValue, Object newValue) {
        throw new AbstractMethodError();
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean bold) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onThreadChanged(TaskWaiter job, Thread newThread) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onReplaceJob(TaskWaiter oldCall, TaskWaiter newCall) {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean shouldUpdate(PendingTask call, TaskWaiter oldCall, TaskWaiter newCall) {
        throw new AbstractMethodError();
    }

    @Override
    public final List verifyHostnames(String domain, List certificates) {
        throw new AbstractMethodError();
    }
}
