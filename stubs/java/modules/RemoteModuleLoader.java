// Stand-in for Google Play services (not served): the dynamite module loader (DynamiteModule), under
// the name the code calls. No remote module is installed here, so loading one fails.
package modules;

import android.content.Context;
import android.os.IBinder;

public final class RemoteModuleLoader {
    private final Context context;

    private RemoteModuleLoader(Context context) {
        this.context = context;
    }

    public static RemoteModuleLoader forContext(Context context) {
        return new RemoteModuleLoader(context);
    }

    public IBinder loadBinder(String className) throws LoadingException {
        throw new LoadingException("No remote module provides " + className);
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
