/*
 * Stand-in for Dagger's Factory as bundled with Firebase transport (not served), under the minified
 * name the code implements.
 */
package q1;

public interface e_2 {
    Object get();
}
