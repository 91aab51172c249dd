// Stand-in for Unity Ads (not served): the SCAR adapter's signals collector type
// (com.unity3d.scar.adapter.common.signals.ISignalsCollector); the adapter keeps one.
package com.unity3d.scar.adapter.common.signals;

public interface ISignalsCollector {
}
