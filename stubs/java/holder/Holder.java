/*
 * Stand-in for the object the merged DispatchWrapper keeps in its kind-21 role (library internals),
 * under the name the code calls; nothing is called on it.
 */
package holder;

public class Holder {
}
