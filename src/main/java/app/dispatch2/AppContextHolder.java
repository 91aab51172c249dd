package app.dispatch2;

import android.content.Context;

import common.Checks;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context) {
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
