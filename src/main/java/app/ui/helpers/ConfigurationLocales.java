/*
 * Moves locale lists between Configuration objects, LocaleListCompat and the process default, each
 * passing through a language-tag string. copyLocales writes to mutable only when to's locales
 * differ from from's.
 */
package app.ui.helpers;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;
import androidx.core.util.ObjectsCompat;

public abstract class ConfigurationLocales {
    public static void copyLocales(Configuration from,
                            Configuration to, Configuration mutable) {
        LocaleList fromList = from.getLocales();
        LocaleList toList = to.getLocales();
        boolean eq = ObjectsCompat.equals(toList, fromList);
        // When the lists match, mutable is left as it is; otherwise both the list and the single
        // locale field are set from to, so the two agree.
        if (!eq) {
            mutable.setLocales(toList);
            mutable.locale = to.locale;
        }
    }
    /**
     * Changes the default LocaleList for the whole process, not just one Configuration.
     */
    public static void setAppDefaultLocales(LocaleListCompat locales) {
        String tags = locales.toLanguageTags();
        LocaleList list = LocaleList.forLanguageTags(tags);
        LocaleList.setDefault(list);
    }
    public static void applyAppLocales(Configuration config,
                                LocaleListCompat locales) {
        String tags = locales.toLanguageTags();
        LocaleList list = LocaleList.forLanguageTags(tags);
        config.setLocales(list);
    }
    public static LocaleListCompat toAppLocales(Configuration configuration) {
        return LocaleListCompat
                .forLanguageTags(configuration
                        .getLocales()
                        .toLanguageTags());
    }
}
