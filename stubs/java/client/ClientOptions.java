/*
 * Stand-in for Google Play services' Api.ApiOptions (not served), under the name the code calls.
 */
package client;

public class ClientOptions {
}
