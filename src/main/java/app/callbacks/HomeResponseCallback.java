/*
 * Handles the two kinds of home feed request. In mode 0 the feed is filled for the swipe refresh;
 * any other mode appends the next page. Both paths read a VideoGet body and accept it only when
 * its success text is "true", ignoring case. They then store the next page token in a static field
 * on the fragment and merge the items into the fragment's static list through
 * AppData.insertAdPlaceholders. Mode 0 then sets the adapter and ends the spinner, while the
 * paging mode announces the added rows and hides the bottom bar. Every path, failures included,
 * ends the spinner or hides the bar.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeResponseCallback implements Callback {
    /**
     * Set to 0 for the load tied to the swipe refresh, or any other value for a further page.
     * onResponse and onFailure branch on it the same way.
     */
    public final int mode;
    public final FragmentHome_D homeFragment;

    public HomeResponseCallback(FragmentHome_D homeFragment, int mode) {
        this.mode = mode;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = (VideoGet) response.body();
                        // equalsIgnoreCase also accepts "TRUE" and returns false for a null
                        // success value, so a missing flag is handled like a failed response.
                        if ("true".equalsIgnoreCase(videoGet.success)) {

                            // A missing token is stored as "0" instead of null, so the static
                            // field holds a non-null value after every successful response.
                            if (videoGet.nextPageToken != null) {
                                FragmentHome_D.tokenNextPage = videoGet.nextPageToken;
                            } else {
                                FragmentHome_D.tokenNextPage = "0";
                            }

                            // The items go into the fragment's static list, not a local copy, so
                            // the merged list outlives this callback.
                            AppData.insertAdPlaceholders(videoGet.items, FragmentHome_D.videos);

                            // Prepend an item of type 2 to the list
                            ArrayList<VideoColumname> x = new ArrayList<>();
                            // This entry is added at index 0 after the merge, so it sits before
                            // every fetched item.
                            x.add(new VideoColumname(2));
                            FragmentHome_D.videos.addAll(0, x);

                            // The adapter is set only after the list is filled, so the view binds
                            // the whole merged list in one pass.
                            homeFragment.recyclerView.setAdapter(homeFragment.adapter);
                            homeFragment.swipeRefresh.setRefreshing(false);
                            homeFragment.noVideoLayout.setVisibility(View.GONE);

                        } else {
                            // A response whose flag is not "true" ends the spinner and shows the
                            // empty layout, the same as a null body.
                            homeFragment.swipeRefresh.setRefreshing(false);
                            homeFragment.noVideoLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Any exception, such as a body of another type failing the cast, is
                        // handled like a failed response.
                        e.printStackTrace();
                        homeFragment.swipeRefresh.setRefreshing(false);
                        homeFragment.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    homeFragment.swipeRefresh.setRefreshing(false);
                    homeFragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                FragmentHome_D.tokenNextPage = videoGet.nextPageToken;
                            } else {
                                FragmentHome_D.tokenNextPage = "0";
                            }
                            // Read before the merge, this size is the index of the first new row.
                            // With 21 rows before the merge and 33 after, rows 21 to 32 are
                            // announced.
                            int start = FragmentHome_D.videos.size();
                            AppData.insertAdPlaceholders(videoGet.items, FragmentHome_D.videos);
                            // The size is read after the merge: the rows from start to it are new.
                            int currentSize = FragmentHome_D.videos.size();
                            int nextLimit = videoGet.items.size();
                            // Only the new range is announced, so rows already on screen keep
                            // their positions and are not bound again.
                            homeFragment.adapter.notifyItemRangeInserted(start, currentSize - start);

                            homeFragment.progressBar.setVisibility(View.GONE);
                        } else {
                            homeFragment.progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        homeFragment.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // A null body on a later page only hides the bar and leaves the loaded rows in
                    // place.
                    homeFragment.progressBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A network failure in mode 0 ends the spinner and shows the empty layout. In the paging
        // mode it only hides the bottom bar, so rows already loaded stay on screen.
        switch (mode) {
            case 0:
                homeFragment.swipeRefresh.setRefreshing(false);
                homeFragment.noVideoLayout.setVisibility(View.VISIBLE);
                t.printStackTrace();
                break;
            default:
                homeFragment.progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
