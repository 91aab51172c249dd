// Stand-in for Firebase Crashlytics (not served): the settings a crash is reported under
// (SettingsProvider), under the name the code calls.
package app.crashcontext;

public class CrashContext {
}
