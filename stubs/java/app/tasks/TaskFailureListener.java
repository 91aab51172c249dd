// Stand-in for Google Play services Tasks (not served): a task's failure listener
// (OnFailureListener), under the name the code calls.
package app.tasks;

public interface TaskFailureListener {
    void onFailure(Exception exception);
}
