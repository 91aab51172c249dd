/*
 * The ExoPlayer-based engine for JZVideo that ProgressTicker belongs to, absent from the first
 * commit and selected by nothing (the app plays through cn.jzvd.JZMediaSystem). Written from its
 * callers: only the members they use, so it stays abstract; handler and jzvd are JZMediaInterface's.
 */
package com.lanterio.video.status.whatsapp.library;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import t4.e2_2;

public abstract class JZMediaExo extends JZMediaInterface {
    public e2_2 simpleExoPlayer;
    public Runnable callback;
    public OnProgressListener onProgressListener;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    public interface OnProgressListener {
        void onProgress(int progress, long position, long duration);
    }
}
