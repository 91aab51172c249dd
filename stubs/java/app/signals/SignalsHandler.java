// Stand-in for Unity Ads (not served): the SCAR signals handler (SignalsHandler), under the name
// the code calls; app.appbar.DownloadErrorListener kind 7 is only built around one.
package app.signals;

public class SignalsHandler {
}
