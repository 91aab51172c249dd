// Stand-in for Unity Ads (not served): the SCAR load listener as the older adapter's code names it.
package scaradapter;

public interface AdLoadListener {
    void onAdLoaded();
}
