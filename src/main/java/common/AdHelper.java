package common;

import android.content.Context;
import android.content.SharedPreferences;

/** Stored folder grants of the status saver: the tree URIs picked for WhatsApp and WhatsApp Business. */
public class AdHelper {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AdHelper(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** The WhatsApp Business statuses tree URI, or "" when none was granted. */
    public String getSavedUri() {
        return prefs.getString("BusinessWhatsApp_Uri", "");
    }

    /** The WhatsApp statuses tree URI, or "" when none was granted. */
    public String getStatusPath() {
        return prefs.getString("WhatsApp_Uri", "");
    }
}
