/*
 * Handles the two kinds of trending feed request. In mode 0 the feed is filled for the swipe
 * refresh; any other mode appends the next page. Both paths accept a VideoGet body only when its
 * success text is "true", ignoring case. They store the next page token in a static field on the
 * fragment and merge the items into the fragment's static videoList through
 * AppData.insertAdPlaceholders. Mode 0 sets the adapter and ends the spinner, while the paging
 * mode announces the added rows and hides the bottom bar. Every failure path also ends the spinner
 * or hides the bar.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrendingResponseCallback implements Callback {
    /**
     * Set to 0 for the load tied to the swipe refresh, or any other value for a further page. Both
     * callbacks branch on it the same way.
     */
    public final int mode;
    public final FragmentTrending_D trendingFragment;

    public TrendingResponseCallback(FragmentTrending_D trendingFragment, int mode) {
        this.mode = mode;
        this.trendingFragment = trendingFragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = (VideoGet) response.body();
                        // equalsIgnoreCase returns false for a null success value, so a missing
                        // flag is handled like a failed response.
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                // A missing token is stored as "0" instead of null, so the static
                                // field holds a non-null value after every successful response.
                                FragmentTrending_D.nextPageToken = videoGet.nextPageToken;
                            } else {
                                FragmentTrending_D.nextPageToken = "0";
                            }

                            // Unlike the home feed, no entry is added at index 0, so the list
                            // holds only what the merge produced.
                            AppData.insertAdPlaceholders(videoGet.items, FragmentTrending_D.videoList);
                            // The adapter is set only after the merge, so the view binds the
                            // filled list in one pass.
                            trendingFragment.recyclerView.setAdapter(trendingFragment.adapter);
                            trendingFragment.swipeRefresh.setRefreshing(false);
                            trendingFragment.noVideoLayout.setVisibility(View.GONE);
                        } else {
                            // A response whose flag is not "true" ends the spinner and shows the
                            // empty layout, the same as a null body.
                            trendingFragment.swipeRefresh.setRefreshing(false);
                            trendingFragment.noVideoLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Any exception, such as a failed cast of the body, is handled like a
                        // failed response.
                        e.printStackTrace();
                        trendingFragment.swipeRefresh.setRefreshing(false);
                        trendingFragment.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    trendingFragment.swipeRefresh.setRefreshing(false);
                    trendingFragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                FragmentTrending_D.nextPageToken = videoGet.nextPageToken;
                            } else {
                                FragmentTrending_D.nextPageToken = "0";
                            }
                            // Read before the merge, this size is the index of the first new row.
                            int start = FragmentTrending_D.videoList.size();
                            AppData.insertAdPlaceholders(videoGet.items, FragmentTrending_D.videoList);
                            // The size is taken after the merge. For example, 10 new items on top
                            // of 40 existing ones give the rows from 40 to the new size.
                            int currentSize = FragmentTrending_D.videoList.size();
                            int nextLimit = videoGet.items.size();
                            // Only the new range is announced, so rows already shown keep their
                            // positions.
                            trendingFragment.adapter.notifyItemRangeInserted(start, currentSize - start);
                            trendingFragment.bottomProgress.setVisibility(View.GONE);
                        } else {
                            trendingFragment.bottomProgress.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        trendingFragment.bottomProgress.setVisibility(View.GONE);
                    }

                } else {
                    // A null body on a later page only hides the bar, leaving the loaded rows in
                    // place.
                    trendingFragment.bottomProgress.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A network failure in mode 0 ends the spinner and shows the empty layout. In the paging
        // mode it only hides the bottom bar and prints nothing.
        switch (mode) {
            case 0:
                trendingFragment.swipeRefresh.setRefreshing(false);
                trendingFragment.noVideoLayout.setVisibility(View.VISIBLE);
                t.printStackTrace();
                break;
            default:
                trendingFragment.bottomProgress.setVisibility(View.GONE);
                break;
        }
    }
}
