package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 0 handles the first page (refresh); any other kind handles the next page appended to the
 * list.
 */
public final class HomeVideoCallback implements Callback {
    public final int kind;
    public final FragmentHome_F fragment;

    public HomeVideoCallback(FragmentHome_F fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Kind 0 ends the refresh spinner and shows the empty view; other kinds only hide the
        // bottom loading indicator.
        switch (kind) {
            case 0: {
                fragment.swipeRefresh.setRefreshing(false);
                fragment.noVideoLayout.setVisibility(View.VISIBLE);
                t.printStackTrace();
                break;
            }
            default: {
                fragment.loadingIndicator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                if (response.body() != null) {
                    try {
                        VideoGet categoryVideo = (VideoGet) response.body();
                        // Success is a string compared without case, so "TRUE" passes and a null
                        // field is treated as failure.
                        if ("true".equalsIgnoreCase(categoryVideo.success)) {
                            if (categoryVideo.nextPageToken != null) {
                                FragmentHome_F.pageToken = categoryVideo.nextPageToken;
                            } else {
                                // "0" marks that there are no further pages.
                                FragmentHome_F.pageToken = "0";
                            }
                            AppData.insertAdPlaceholders(categoryVideo.items, FragmentHome_F.videoList);
                            ArrayList<VideoColumname> v = new ArrayList<>();
                            // A VideoColumname of type 2 is put at index 0 ahead of the videos, so
                            // list positions are shifted by one.
                            v.add(new VideoColumname(2));
                            FragmentHome_F.videoList.addAll(0, v);
                            // Setting the adapter again redraws the whole list from the start
                            // after a refresh.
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
                    fragment.swipeRefresh.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                if (response.body() != null) {
                    try {
                        VideoGet categoryVideo = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(categoryVideo.success)) {
                            if (categoryVideo.nextPageToken != null) {
                                FragmentHome_F.pageToken = categoryVideo.nextPageToken;
                            } else {
                                FragmentHome_F.pageToken = "0";
                            }
                            int start = FragmentHome_F.videoList.size();
                            AppData.insertAdPlaceholders(categoryVideo.items, FragmentHome_F.videoList);
                            // Reports the appended range, ad placeholders included: start to the end.
                            fragment.adapter.notifyItemRangeInserted(start, FragmentHome_F.videoList.size() - start);
                            fragment.loadingIndicator.setVisibility(View.GONE);
                        } else {
                            fragment.loadingIndicator.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragment.loadingIndicator.setVisibility(View.GONE);
                    }
                } else {
                    fragment.loadingIndicator.setVisibility(View.GONE);
                }
            }
        }
    }
}
