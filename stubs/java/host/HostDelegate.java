/*
 * Stand-in for the library delegate the merged MultiHolder keeps in its type-5 role, under the name
 * the code calls (nothing is called on it).
 */
package host;

public interface HostDelegate {
}
