package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;

import app.dispatch.ClickDispatcher;
import app.videolist.VideoAdapter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of one uploader's P videos: kind 0 replaces the fragment's list and builds its
 * adapter, whose taps reach this holder through ClickDispatcher kind 6; any other kind appends.
 */
public final class UserFragmentHolder implements Callback {
    public final FragmentUser_P fragment;
    public final int kind;

    public UserFragmentHolder(FragmentUser_P fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        VideoGet videoGet = (VideoGet) response.body();
        if (kind == 0) {
            try {
                if (videoGet != null && "true".equalsIgnoreCase(videoGet.success)) {
                    FragmentUser_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    // No ad rows here: the list is the server's items as they come.
                    fragment.videoList = videoGet.items;
                    fragment.adapter = new VideoAdapter2(fragment.rootView.getContext(), fragment.getActivity(), fragment.videoList, new ClickDispatcher(6, this), 1);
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
                    FragmentUser_P.nextPageToken = videoGet.nextPageToken != null ? videoGet.nextPageToken : "0";
                    int start = fragment.videoList.size();
                    fragment.videoList.addAll(videoGet.items);
                    fragment.adapter.notifyItemRangeInserted(start, videoGet.items.size());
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
