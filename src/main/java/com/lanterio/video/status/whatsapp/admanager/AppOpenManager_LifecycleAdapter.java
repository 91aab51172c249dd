package com.lanterio.video.status.whatsapp.admanager;

import androidx.lifecycle.j_2;
import androidx.lifecycle.v_2;

import java.util.HashMap;

public class AppOpenManager_LifecycleAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    public final void callMethods(j_2 event, boolean onAny, v_2 logger) {
        boolean hasLogger = logger != null;
        // Events delivered for onAny are ignored because only ON_START is handled.
        if (onAny) {
            return;
        }
        if (event == j_2.ON_START) {
            if (hasLogger) {
                // skip the call if onStart was already recorded by the logger
                HashMap calledMethods = logger.a;
                // Bit 1 marks that onStart was already dispatched, so a second delivery of the
                // same event is dropped.
                Integer mask = (Integer) calledMethods.get("onStart");
                int flags = mask != null ? mask : 0;
                boolean alreadyCalled = (flags & 1) != 0;
                calledMethods.put("onStart", flags | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
