package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the P trending (popular) feed: kind 0 is the first page (refresh), any
 * other kind appends the next page.
 */
public final class TrendingFragmentHolder implements Callback {
    public final FragmentTrending_P fragment;
    public final int kind;

    public TrendingFragmentHolder(FragmentTrending_P fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        VideoGet videoGet = (VideoGet) response.body();
        if (kind == 0) {
            try {
                if (videoGet != null && "true".equalsIgnoreCase(videoGet.success)) {
                    // A missing token is stored as "0": no further page.
                    FragmentTrending_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    AppData.insertAdPlaceholders(videoGet.items, FragmentTrending_P.videoList);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.swipeRefreshLayout.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.GONE);
                } else {
                    fragment.swipeRefreshLayout.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                fragment.swipeRefreshLayout.setRefreshing(false);
                fragment.noVideoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            try {
                if (videoGet != null && "true".equalsIgnoreCase(videoGet.success)) {
                    FragmentTrending_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    int start = FragmentTrending_P.videoList.size();
                    AppData.insertAdPlaceholders(videoGet.items, FragmentTrending_P.videoList);
                    fragment.adapter.notifyItemRangeInserted(start, FragmentTrending_P.videoList.size() - start);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.bottomProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        t.printStackTrace();
        if (kind == 0) {
            fragment.swipeRefreshLayout.setRefreshing(false);
            fragment.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.bottomProgressBar.setVisibility(View.GONE);
        }
    }
}
