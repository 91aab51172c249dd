/*
 * Stand-in for Google Play services' IAccountAccessor (not served), under the name the sign-in
 * glue calls.
 */
package internal;

public interface AccountAccessor {
}
