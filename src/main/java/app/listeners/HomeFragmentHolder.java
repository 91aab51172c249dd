package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the P home feed: kind 0 is the first page (refresh), any other kind appends
 * the next page.
 */
public final class HomeFragmentHolder implements Callback {
    public final FragmentHome_P fragment;
    public final int kind;

    public HomeFragmentHolder(FragmentHome_P fragment, int kind) {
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
                    FragmentHome_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    AppData.insertAdPlaceholders(videoGet.items, FragmentHome_P.videos);
                    // The house-ad row (type 2) goes first, ahead of the fetched videos.
                    ArrayList<VideoColumname> header = new ArrayList<>();
                    header.add(new VideoColumname(2));
                    FragmentHome_P.videos.addAll(0, header);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.swipeRefresh.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.GONE);
                } else {
                    fragment.swipeRefresh.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                fragment.swipeRefresh.setRefreshing(false);
                fragment.noVideoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            try {
                if (videoGet != null && "true".equalsIgnoreCase(videoGet.success)) {
                    FragmentHome_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    int start = FragmentHome_P.videos.size();
                    AppData.insertAdPlaceholders(videoGet.items, FragmentHome_P.videos);
                    fragment.adapter.notifyItemRangeInserted(start, FragmentHome_P.videos.size() - start);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.bottomProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        t.printStackTrace();
        if (kind == 0) {
            fragment.swipeRefresh.setRefreshing(false);
            fragment.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.bottomProgress.setVisibility(View.GONE);
        }
    }
}
