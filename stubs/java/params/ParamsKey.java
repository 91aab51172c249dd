/*
 * Stand-in for a Firebase transport runtime provider (not served), under the name the code calls.
 */
package params;

public class ParamsKey {
}
