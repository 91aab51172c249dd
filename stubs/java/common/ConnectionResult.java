/*
 * Stand-in for Google Play services' ConnectionResult (not served), under the name the sign-in
 * glue calls: a status code with a message.
 */
package common;

public final class ConnectionResult {
    public final int statusCode;
    public final String message;

    public ConnectionResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", message=" + message + "}";
    }
}
