/*
 * Keeps the application-level context derived from any given context, and fails fast with
 * checkNotNull if the given context or its application context is null.
 */
package app.dispatch2;

import android.content.Context;

import androidx.core.util.Preconditions;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
