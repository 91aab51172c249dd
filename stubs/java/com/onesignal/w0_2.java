/*
 * Stand-in for OneSignal's processed-bundle result, under the minified names the code reads:
 * b is set when the message carried a OneSignal payload, d when it was handed on for display.
 */
package com.onesignal;

public class w0_2 {
    public boolean b;
    public boolean d;
}
