/*
 * Converts a Locale to its BCP 47 language tag string.
 */
package app.ui.helpers;

import java.util.Locale;

public abstract class LocaleTags {
   public static String toLanguageTag(Locale locale) {
      return locale.toLanguageTag();
   }
}
