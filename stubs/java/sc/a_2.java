/*
 * Stand-in for javax.inject.Provider as bundled with Firebase transport (not served), under the
 * minified name the code calls.
 */
package sc;

public interface a_2 {
    Object get();
}
