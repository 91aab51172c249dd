/*
 * Stand-in for OneSignal's log level enum (OneSignal.LOG_LEVEL), under the minified name the code
 * calls. OneSignal is not served; only the levels the app sets are kept.
 */
package com.onesignal;

public enum h4_2 {
    NONE,
    VERBOSE
}
