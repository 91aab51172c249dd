package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the P search results: kind 0 is the first page of a query, any other kind
 * appends the next page.
 */
public final class SearchFragmentHolder implements Callback {
    public final SearchActivity_P activity;
    public final int kind;

    public SearchFragmentHolder(SearchActivity_P activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        VideoGet videoGet = (VideoGet) response.body();
        if (kind == 0) {
            try {
                if (videoGet != null && "true".equalsIgnoreCase(videoGet.success)) {
                    // A missing token is stored as "0": no further page.
                    SearchActivity_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    AppData.insertAdPlaceholders(videoGet.items, activity.videoList);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.swipeRefreshLayout.setRefreshing(false);
                    activity.noVideoLayout.setVisibility(View.GONE);
                } else {
                    activity.swipeRefreshLayout.setRefreshing(false);
                    activity.noVideoLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.swipeRefreshLayout.setRefreshing(false);
                activity.noVideoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            try {
                if (videoGet != null && "true".equalsIgnoreCase(videoGet.success)) {
                    SearchActivity_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    int start = activity.videoList.size();
                    AppData.insertAdPlaceholders(videoGet.items, activity.videoList);
                    activity.adapter.notifyItemRangeInserted(start, activity.videoList.size() - start);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.bottomProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        t.printStackTrace();
        if (kind == 0) {
            activity.swipeRefreshLayout.setRefreshing(false);
            activity.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            activity.bottomProgressBar.setVisibility(View.GONE);
        }
    }
}
