/*
 * Receives Retrofit results for a user's video list in FragmentUser_D; mode 0 handles the first
 * page and any other mode the next page. When the body's success equals "true" in any letter case,
 * the next page token is saved in the static FragmentUser_D.nextPageToken, with "0" when none is
 * sent. A first page replaces fragment.videoList with the response items and builds a new
 * VideoAdapter2 over it, while a next page appends to the existing list and announces the inserted
 * range. Unlike SearchResultCallback, no ad placeholders are added. Each failure path stops the
 * matching indicator, and a first-page failure also shows the empty view.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.r0_2;

import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.videolist.VideoAdapter2;

/** Helper class for Retrofit callbacks in FragmentUser_D's video loading. */
public final class VideoListCallback implements Callback<VideoGet> {

    public final FragmentUser_D fragment;
    public final int mode; // 0 = first page, otherwise next page

    public VideoListCallback(FragmentUser_D fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call<VideoGet> call, Response<VideoGet> response) {
        // Any mode other than 0, not just 1, takes the next-page branch.
        switch (mode) {
            case 0: {
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                // The token is static, so every FragmentUser_D instance shares it
                                // and the last response to arrive sets it, whichever fragment made
                                // the request.
                                FragmentUser_D.nextPageToken = videoGet.nextPageToken;
                            } else {
                                FragmentUser_D.nextPageToken = "0";
                            }
                            // Later pages append to this same fragment.videoList and only notify
                            // the adapter, so the adapter built here stays in use for all
                            // following pages.
                            fragment.videoList = videoGet.items;
                            fragment.adapter = new VideoAdapter2(
                                    fragment.rootView.getContext(), fragment.getActivity(),
                                    fragment.videoList, new r0_2(18, this), 1);
                            fragment.recyclerView.setAdapter(fragment.adapter);
                            fragment.swipeRefresh.setRefreshing(false);
                            fragment.noVideoLayout.setVisibility(View.GONE);
                        } else {
                            fragment.swipeRefresh.setRefreshing(false);
                            fragment.noVideoLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // If anything here throws, such as a null items list, the spinner is
                        // stopped and the empty view is shown.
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
                        VideoGet videoGet = response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                FragmentUser_D.nextPageToken = videoGet.nextPageToken;
                            } else {
                                FragmentUser_D.nextPageToken = "0";
                            }
                            // With an empty items list the range has zero length and nothing is
                            // announced; an exception here, such as from a missing items list, is
                            // caught below and only hides the bottom bar.
                            fragment.videoList.addAll(videoGet.items);
                            // The two arguments are the first new row and the number of new
                            // items. For example, 10 items added to 20 give 20 and 10.
                            fragment.adapter.notifyItemRangeInserted(
                                    fragment.videoList.size() - videoGet.items.size(), videoGet.items.size());
                            fragment.bottomProgress.setVisibility(View.GONE);
                        } else {
                            fragment.bottomProgress.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragment.bottomProgress.setVisibility(View.GONE);
                    }
                } else {
                    fragment.bottomProgress.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call<VideoGet> call, Throwable t) {
        switch (mode) {
            case 0:
                fragment.swipeRefresh.setRefreshing(false);
                fragment.noVideoLayout.setVisibility(View.VISIBLE);
                // Only a first-page failure prints the throwable; a failed next page just hides
                // the bottom bar.
                t.printStackTrace();
                break;
            default:
                fragment.bottomProgress.setVisibility(View.GONE);
                break;
        }
    }
}
