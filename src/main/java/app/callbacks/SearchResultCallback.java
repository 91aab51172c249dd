/*
 * Receives Retrofit results for the search screen's video list; mode 0 handles a first page and
 * any other mode a following page. When the body's success field equals "true" in any letter case,
 * the next page token is saved in the static SearchActivity_D.nextPageToken, with "0" when none is
 * sent, and the items are merged with ad placeholders into activity.videoList through
 * AppData.insertAdPlaceholders. A first page ends the swipe-refresh spinner and toggles the empty
 * view, while a following page hides the bottom progress bar. A missing body, an unsuccessful
 * flag, an exception or a network failure resets the same indicators, and for a first page also
 * shows the empty view.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Helper class for Retrofit callbacks in SearchActivity_D's video loading. */
public final class SearchResultCallback implements Callback<VideoGet> {

    public final SearchActivity_D activity;
    public final int mode; // 0 = initial load, otherwise load more

    public SearchResultCallback(SearchActivity_D activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call<VideoGet> call, Response<VideoGet> response) {
        switch (mode) {
            case 0: {
                // Every path through the first-page branch, including the exception handler, ends
                // by stopping the swipe-refresh spinner, so a bad response cannot leave it
                // spinning.
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                // nextPageToken is static, so all SearchActivity_D instances share
                                // one token and the last response to arrive sets it.
                                SearchActivity_D.nextPageToken = videoGet.nextPageToken;
                            } else {
                                SearchActivity_D.nextPageToken = "0";
                            }
                            AppData.insertAdPlaceholders(videoGet.items, activity.videoList);
                            // The merged list is shown by setting the adapter on the recycler view
                            // again, which rebinds every row instead of announcing a range.
                            activity.recyclerView.setAdapter(activity.adapter);
                            activity.swipeRefresh.setRefreshing(false);
                            activity.noVideoLayout.setVisibility(View.GONE);
                        } else {
                            activity.swipeRefresh.setRefreshing(false);
                            activity.noVideoLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.swipeRefresh.setRefreshing(false);
                        activity.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.swipeRefresh.setRefreshing(false);
                    activity.noVideoLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                SearchActivity_D.nextPageToken = videoGet.nextPageToken;
                            } else {
                                SearchActivity_D.nextPageToken = "0";
                            }
                            // For example, with 20 rows before the merge and 32 after it, rows 20
                            // through 31 are announced as inserted.
                            int start = activity.videoList.size();
                            AppData.insertAdPlaceholders(videoGet.items, activity.videoList);
                            // The first argument is the size before the merge; the count includes the
                            // ad placeholders the helper adds.
                            activity.adapter.notifyItemRangeInserted(
                                    start, activity.videoList.size() - start);
                            activity.bottomProgress.setVisibility(View.GONE);
                        } else {
                            activity.bottomProgress.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.bottomProgress.setVisibility(View.GONE);
                    }
                } else {
                    activity.bottomProgress.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call<VideoGet> call, Throwable t) {
        // Only a first-page failure prints the throwable; a failed following page just hides the
        // bottom bar.
        switch (mode) {
            case 0:
                activity.swipeRefresh.setRefreshing(false);
                activity.noVideoLayout.setVisibility(View.VISIBLE);
                t.printStackTrace();
                break;
            default:
                activity.bottomProgress.setVisibility(View.GONE);
                break;
        }
    }
}
