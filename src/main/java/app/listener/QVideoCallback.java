/*
 * Applies Retrofit video-list responses to the Category_Select_Q screen. With kind 0, a successful
 * body sets the page token, adds its items to the screen's list through AppData, installs a new
 * VideoAdapter3 that also receives a SwitchCallback wrapping this callback, and hides both the
 * refresh spinner and the empty-state layout. With any other kind, the items are appended and the
 * existing adapter is notified of the inserted range. A null body, a body not marked "true", or a
 * network failure leaves the data untouched and only adjusts the indicators.
 */
package app.listener;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dispatch2.SwitchCallback;

import app.videolist.VideoAdapter3;

public final class QVideoCallback implements Callback {
    /**
     * 0 means first page; any other value, in both onResponse and onFailure, is treated as a
     * follow-up page.
     */
    public final int kind;
    public final Category_Select_Q fragment;
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                if (response.body() != null) {
                    VideoGet videoGet = (VideoGet) response.body();
                    if ("true".equalsIgnoreCase(videoGet.success)) {
                        // A null next token becomes "0" here, so pageToken holds a non-null string
                        // after any successful page.
                        fragment.pageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                        AppData.insertAdPlaceholders(videoGet.items, fragment.items);
                        // The adapter is rebuilt on every successful first page, replacing the
                        // previous fragment.adapter.
                        VideoAdapter3 videoAdapter = new VideoAdapter3(fragment.getApplicationContext(), fragment, fragment.items, new SwitchCallback(20, this));
                        fragment.adapter = videoAdapter;
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.noVideoLayout.setVisibility(View.GONE);
                    } else {
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.swipeRefresh.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // Only fragment.adapter is notified on this path, so it must be non-null when a
                // follow-up page arrives.
                if (response.body() != null) {
                    VideoGet videoGet = (VideoGet) response.body();
                    if ("true".equalsIgnoreCase(videoGet.success)) {
                        fragment.pageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                        // For example, with 40 rows before and 15 added by the insert, the
                        // notified range covers positions 40 through 54.
                        int start = fragment.items.size();
                        AppData.insertAdPlaceholders(videoGet.items, fragment.items);
                        // The rows from start to the total size after the placeholders are
                        // inserted are passed to the adapter.
                        fragment.adapter.notifyItemRangeInserted(start, fragment.items.size() - start);
                        fragment.loadingIndicator.setVisibility(View.GONE);
                    } else {
                        fragment.loadingIndicator.setVisibility(View.GONE);
                    }
                } else {
                    fragment.loadingIndicator.setVisibility(View.GONE);
                }
        }
    }
    @Override
    public void onFailure(Call call, Throwable th) {
        // A failed first page stops the spinner and shows the empty-state layout; a failed
        // follow-up only hides the loading indicator and keeps the rows already shown.
        switch (this.kind) {
            case 0:
                this.fragment.swipeRefresh.setRefreshing(false);
                this.fragment.noVideoLayout.setVisibility(View.VISIBLE);
                return;
            default:
                this.fragment.loadingIndicator.setVisibility(View.GONE);
                return;
        }
    }
    public QVideoCallback(Category_Select_Q fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
