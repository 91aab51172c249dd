// Stand-in for Unity Ads (not served): the SCAR adapter's load listener (IScarLoadListener); the
// older adapter's code names the same listener AdLoadListener.
package scaradapter;

public interface ScarLoadListener extends AdLoadListener {
}
