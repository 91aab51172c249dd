// Stand-in for OneSignal (not served): the source of the device language OneSignal reports
// (LanguageProvider), under the name the code calls.
package app.locale;

public interface LanguageSource {
    String getLanguage();
}
