/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.lanterio.video.status.whatsapp.library;

public interface LibraryMarker {
}
