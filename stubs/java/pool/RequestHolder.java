/*
 * Stand-in for a pooled two-slot key (Glide internals, package-private in the served jar), under the
 * name the code calls.
 */
package pool;

public final class RequestHolder {
    public Object first;
    public Object second;
}
