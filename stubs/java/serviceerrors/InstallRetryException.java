/*
 * Stand-in for Google Play services' GooglePlayServicesRepairableException, under the name the
 * code catches.
 */
package serviceerrors;

public class InstallRetryException extends Exception {
}
