/*
 * Defines three fixed coroutine states with no fields; the explicit constructor takes no arguments
 * and does nothing.
 */
package app.coroutine;

public enum CoroutineState {
    COROUTINE_SUSPENDED(),
    UNDECIDED(),
    RESUMED();

    CoroutineState() {
    }
}
