/*
 * Lays out a RecyclerView as a vertical pager that moves one item at a time: a PagerSnapHelper
 * attached when the manager joins a RecyclerView snaps each fling to a whole item. When scrolling
 * settles with exactly one child attached, the snapped item's adapter position is passed to the
 * listener's onItemRemoved. The latest scroll delta from either axis is kept in lastScrollAmount.
 */
package com.lanterio.video.status.whatsapp.adapter_class;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView.State;

import app.videolist.AdActionListener;
import app.videolist.IndexedValue;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Registered as the child attach-state listener in onAttachedToWindow.
     */
    public final IndexedValue attachListener =
            new IndexedValue(0, this);
    public PagerSnapHelper snapHelper;

    public ViewPagerLayoutManager() {
        // VERTICAL with reverseLayout false puts position 0 at the top.
        super(null, VERTICAL, false);
        this.snapHelper = new PagerSnapHelper();
    }

    // for SnapHelper
    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        this.snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this.attachListener);
    }

    public AdActionListener listener;
    public int lastScrollAmount;



    // when scrolling stops, report the position of the snapped view
    @Override
    public final void onScrollStateChanged(int i) {
        // State 0 is SCROLL_STATE_IDLE, so the report runs only after a scroll or fling has fully
        // settled.
        if (i == 0) {
            View snapView = this.snapHelper.findSnapView(this);
            if (snapView != null) {
                int schemaPosition = getPosition(snapView);

                // listener stays null until assigned, and the report is skipped while more than
                // one child is attached, such as mid-transition between pages.
                if (listener != null && getChildCount() == 1) {
                    AdActionListener ads = listener;
                    getItemCount();
                    ads.onItemRemoved(schemaPosition);
                }
            }
        }
    }

    @Override
    public final int scrollHorizontallyBy(int horizontalScrollAmount, Recycler recycler, State state) {
        // Positive values move toward the end of the list and negative values toward the start;
        // the value is stored before the superclass consumes the scroll.
        lastScrollAmount = horizontalScrollAmount;
        return super.scrollHorizontallyBy(horizontalScrollAmount, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int verticalScrollAmount, Recycler recycler, State state) {
        lastScrollAmount = verticalScrollAmount;
        return super.scrollVerticallyBy(verticalScrollAmount, recycler, state);
    }

    @Override
    public final void onLayoutChildren(Recycler recycler, State state) {
        super.onLayoutChildren(recycler, state);
    }
}
