// Stand-in for Unity Ads (not served): the SCAR ad metadata as the older adapter's code names it;
// the same thing as ScarAdMetadata.
package scaradapter;

public class AdPlacementConfig extends ScarAdMetadata {
    public AdPlacementConfig(String placementId, String queryId, String adUnitId, String adString, Integer videoLengthMs) {
        super(placementId, queryId, adUnitId, adString, videoLengthMs);
    }
}
