// Stand-in for Unity Ads (not served): the SCAR adapter's ads-error handler
// (com.unity3d.scar.adapter.common.c_2, the name the code calls).
package com.unity3d.scar.adapter.common;

public interface c_2 {
    void handleError(a_2 error);
}
