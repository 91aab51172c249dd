/*
 * Declares a single callback taking a request code, a token and a media path.
 */
package com.lanterio.video.status.whatsapp.library;

public interface ResultCallback {
    void onResult(int requestCode, String token, String mediaPath);
}
