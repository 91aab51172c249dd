package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 0 handles the first page (refresh); any other kind appends the next page.
 */
public final class TrendingVideoCallback implements Callback {
    public final int kind;
    public final FragmentTrending_F fragment;

    public TrendingVideoCallback(FragmentTrending_F fragment, int kind) {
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
                                FragmentTrending_F.pageToken = categoryVideo.nextPageToken;
                            } else {
                                // "0" marks that there are no further pages.
                                FragmentTrending_F.pageToken = "0";
                            }
                            // Unlike the home list, no header item is put in front here, so
                            // positions match the list directly.
                            AppData.insertAdPlaceholders(categoryVideo.items, FragmentTrending_F.videoList);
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
                                FragmentTrending_F.pageToken = categoryVideo.nextPageToken;
                            } else {
                                FragmentTrending_F.pageToken = "0";
                            }
                            int start = FragmentTrending_F.videoList.size();
                            AppData.insertAdPlaceholders(categoryVideo.items, FragmentTrending_F.videoList);
                            // Reports the appended range, ad placeholders included: start to the end.
                            fragment.adapter.notifyItemRangeInserted(start, FragmentTrending_F.videoList.size() - start);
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
