// Stand-in for Unity Ads (not served): the SCAR adapter's ad metadata (ScarAdMetadata), under the
// package name the code calls.
package scaradapter;

public class ScarAdMetadata {
    public final String placementId;
    public final String queryId;
    public final String adUnitId;
    public final String adString;
    public final Integer videoLengthMs;

    public ScarAdMetadata(String placementId, String queryId, String adUnitId, String adString, Integer videoLengthMs) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
        this.adString = adString;
        this.videoLengthMs = videoLengthMs;
    }

    public String getPlacementId() { return placementId; }
    public String getQueryId() { return queryId; }
    public String getAdUnitId() { return adUnitId; }
    public String getAdString() { return adString; }
    public Integer getVideoLengthMs() { return videoLengthMs; }
}
