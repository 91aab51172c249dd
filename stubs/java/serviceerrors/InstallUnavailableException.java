/*
 * Stand-in for Google Play services' GooglePlayServicesNotAvailableException, under the name the
 * code catches.
 */
package serviceerrors;

public class InstallUnavailableException extends Exception {
}
