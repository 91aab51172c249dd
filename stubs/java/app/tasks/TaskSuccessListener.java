// Stand-in for Google Play services Tasks (not served): a task's success listener
// (OnSuccessListener), under the name the code calls.
package app.tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
