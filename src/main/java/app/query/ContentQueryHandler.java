/*
 * Subclasses AsyncQueryHandler with no overrides, passing the given ContentResolver straight to
 * the superclass constructor.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler {

    public ContentQueryHandler(ContentResolver resolver) {
        super(resolver);
    }
}
