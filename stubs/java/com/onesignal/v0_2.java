/*
 * Stand-in for OneSignal's bundle-processing callback, under the minified name the code calls.
 */
package com.onesignal;

public interface v0_2 {
    void b(w0_2 result);
}
