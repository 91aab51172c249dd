/*
 * Both media scanner client callbacks are empty, so a MediaScannerConnection given this client
 * does nothing when it connects or when a scan completes.
 */
package app.status;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyMediaScannerListener implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public final void onMediaScannerConnected() {
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
    }
}
