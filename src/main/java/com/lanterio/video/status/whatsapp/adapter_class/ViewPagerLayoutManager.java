package com.lanterio.video.status.whatsapp.adapter_class;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.t0_2;

import app.videolist.AdActionListener;
import app.videolist.IndexedValue;

/**
 * Vertical list where the snap helper settles one item at a time, like a pager.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public final IndexedValue attachListener =
            new IndexedValue(0, this);
    public e0_2 snapHelper;

    public ViewPagerLayoutManager() {
        super(VERTICAL);
        this.snapHelper = new e0_2();
    }

    // for SnapHelper
    @Override
    public final void P(RecyclerView view) {
        // The snap helper is attached and the scroll listener added when the view is attached.
        this.snapHelper.a(view);
        view.h(this.attachListener);
    }

    public AdActionListener listener;
    public int lastScrollAmount;



    // when scrolling stops, report the position of the snapped view
    @Override
    public final void f0(int i) {
        // State 0 is the idle scroll state, so the report happens only after motion settles.
        if (i == 0) {
            View snapView = this.snapHelper.e(this);
            if (snapView != null) {
                int schemaPosition = t0_2.F(snapView);

                // Reports only while exactly one child is laid out, so partially visible
                // neighbours do not trigger it.
                if (listener != null && v() == 1) {
                    AdActionListener ads = listener;
                    z();
                    ads.onItemRemoved(schemaPosition);
                }
            }
        }
    }

    @Override
    public final int m0(int horizontalScrollAmount, b1_2 recycler, h1_2 state) {
        // Stores the last requested scroll delta before the normal scroll runs.
        lastScrollAmount = horizontalScrollAmount;
        return super.m0(horizontalScrollAmount, recycler, state);
    }

    @Override
    public final int o0(int verticalScrollAmount, b1_2 recycler, h1_2 state) {
        lastScrollAmount = verticalScrollAmount;
        return super.o0(verticalScrollAmount, recycler, state);
    }

    @Override
    public final void b0(b1_2 recycler, h1_2 state) {
        super.b0(recycler, state);
    }
}
