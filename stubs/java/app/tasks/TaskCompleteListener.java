// Stand-in for Google Play services Tasks (not served): told when a task ends without a result
// (the cancel listener of the Tasks latch), under the name the code calls.
package app.tasks;

public interface TaskCompleteListener {
    void onComplete();
}
