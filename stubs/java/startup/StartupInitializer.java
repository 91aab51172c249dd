/*
 * Stand-in for Firebase's app start (FirebaseApp.initializeApp(Context)), under the name the code
 * calls. Firebase is not served: it only keeps the application context.
 */
package startup;

import android.content.Context;

public final class StartupInitializer {
    public static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
    }
}
