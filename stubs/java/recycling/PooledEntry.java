/*
 * Stand-in for the pooled object of the merged MultiHolder's type-14 pool (Glide internals), under
 * the name the code calls: a reusable holder.
 */
package recycling;

public final class PooledEntry {
    public Object value;
}
