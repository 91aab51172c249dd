/*
 * Stand-in for Firebase's FirebaseCommonRegistrar (Firebase is not served), with the member the code
 * calls: a(s) is safeValue, spaces and slashes become underscores.
 */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
