/*
 * Handles the trending feed's Retrofit responses in two modes set by kind. A non-null body whose
 * success equals "true", ignoring case, stores nextPageToken statically ("0" if null). Its items
 * go through AppData.insertAdPlaceholders into the static FragmentTrending_Q.videoList. The
 * initial mode reattaches the adapter with no header row, unlike the home feed; load-more notifies
 * the added range. On a null body, any other success value, an exception or a failure, the spinner
 * stops and the empty view shows in the initial mode, while load-more just hides loadingView.
 */
package app.listeners2;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Trending feed retrofit callbacks for the initial load (kind 0) and load-more (otherwise). */
public final class TrendingCallback implements Callback {

    public final FragmentTrending_Q owner;
    /**
     * The mode is fixed per instance, so separate callbacks are needed for the first request and
     * for later pages.
     */
    public final int kind; // 0 initial, else load-more

    public TrendingCallback(FragmentTrending_Q owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 0) {
            if (response.body() != null) {
                try {
                    VideoGet rp = (VideoGet) response.body();
                    // A null success value goes to the else branch instead of throwing.
                    if ("true".equalsIgnoreCase(rp.success)) {
                        FragmentTrending_Q.nextPageToken = rp.nextPageToken != null ? rp.nextPageToken : "0";
                        AppData.insertAdPlaceholders(rp.items, FragmentTrending_Q.videoList);
                        // Setting the adapter rebinds the whole list. It runs after the insert, so
                        // the list already holds the new rows.
                        owner.recyclerView.setAdapter(owner.adapter);
                        owner.swipeRefresh.setRefreshing(false);
                        owner.emptyLayout.setVisibility(View.GONE);
                    } else {
                        owner.swipeRefresh.setRefreshing(false);
                        owner.emptyLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Exceptions here clear the spinner and show the empty view.
                    e.printStackTrace();
                    owner.swipeRefresh.setRefreshing(false);
                    owner.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                owner.swipeRefresh.setRefreshing(false);
                owner.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (response.body() != null) {
                try {
                    VideoGet rp = (VideoGet) response.body();
                    if ("true".equalsIgnoreCase(rp.success)) {
                        FragmentTrending_Q.nextPageToken = rp.nextPageToken != null ? rp.nextPageToken : "0";
                        // The size is read before insertion. For example, growing from 30 to 34
                        // rows yields the range (30, 4).
                        int start = FragmentTrending_Q.videoList.size();
                        AppData.insertAdPlaceholders(rp.items, FragmentTrending_Q.videoList);
                        // Notifies the adapter of the rows from start to the list size after
                        // insertion.
                        owner.adapter.notifyItemRangeInserted(start, FragmentTrending_Q.videoList.size() - start);
                        owner.loadingView.setVisibility(View.GONE);
                    } else {
                        owner.loadingView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    owner.loadingView.setVisibility(View.GONE);
                }
            } else {
                owner.loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Matches the cleanup for an unsuccessful response in each mode and also prints the
        // throwable.
        if (kind == 0) {
            owner.swipeRefresh.setRefreshing(false);
            owner.emptyLayout.setVisibility(View.VISIBLE);
            t.printStackTrace();
        } else {
            owner.loadingView.setVisibility(View.GONE);
            t.printStackTrace();
        }
    }
}
