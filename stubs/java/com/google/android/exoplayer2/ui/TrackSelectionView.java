/*
 * Stand-in for ExoPlayer's TrackSelectionView (not served), with the minified member names the
 * code uses: H the "disable" row, I the "default" row, Q disabled, L the overrides by group,
 * M adaptive selections allowed, N several overrides allowed, K the track groups, a() refreshes
 * the rows' checked state.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selection.TrackOverride;
import source.TrackGroupInfo;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView H;
    public final CheckedTextView I;
    public final List<TrackGroupInfo> K = new ArrayList<>();
    public final Map<TrackGroupInfo, TrackOverride> L = new HashMap<>();
    public boolean M;
    public boolean N;
    public boolean Q;

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        H = new CheckedTextView(context);
        I = new CheckedTextView(context);
        addView(H);
        addView(I);
    }

    public void a() {
        H.setChecked(Q);
        I.setChecked(!Q && L.isEmpty());
    }
}
