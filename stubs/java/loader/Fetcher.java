/*
 * Stand-in for Glide's ModelLoader as the merged DispatchWrapper's factories return it, under the name
 * the code calls (nothing is called on it).
 */
package loader;

public interface Fetcher {
}
