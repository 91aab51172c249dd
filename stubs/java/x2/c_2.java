/*
 * Stand-in for PRDownloader's AppDbHelper, under the minified name the app configures: remembers
 * the temporary files of downloads that have not finished, so a later clean-up can remove them.
 */
package x2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class c_2 {
    private final SharedPreferences prefs;

    public c_2(Context context) {
        prefs = context.getSharedPreferences("PRDownloader", Context.MODE_PRIVATE);
    }

    public synchronized void add(String tempPath) {
        Set<String> paths = all();
        paths.add(tempPath);
        prefs.edit().putStringSet("temp", paths).apply();
    }

    public synchronized void remove(String tempPath) {
        Set<String> paths = all();
        paths.remove(tempPath);
        prefs.edit().putStringSet("temp", paths).apply();
    }

    public synchronized Set<String> all() {
        return new HashSet<>(prefs.getStringSet("temp", new HashSet<String>()));
    }
}
