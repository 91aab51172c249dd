/*
 * Base of the SCAR ad wrappers (Unity SDK glue): the load listener of the current load, told once
 * the Google ad has loaded.
 */
package app.ads.listener;

import scaradapter.ScarLoadListener;

public abstract class ScarAdWrapperBase {
    public final int kind;
    public ScarLoadListener callback;

    public ScarAdWrapperBase(int kind) {
        this.kind = kind;
    }

    public void setCallback(ScarLoadListener callback) {
        this.callback = callback;
    }
}
