/*
 * Stand-in for Firebase transport's clock (not served), under the minified name the code calls.
 */
package k4;

public class e_2 {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
