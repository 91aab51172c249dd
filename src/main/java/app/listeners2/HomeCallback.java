/*
 * Handles the home feed's Retrofit responses in two modes set by kind. A non-null body whose
 * success equals "true", ignoring case, stores nextPageToken in a static field ("0" when the
 * server sends none). Its items then pass through AppData.insertAdPlaceholders into the static,
 * shared FragmentHome_Q.videoList. On the first page a header row is inserted at index 0 and the
 * adapter is reattached; load-more notifies only the added range. A null body, any other success
 * value, an exception or a network failure stops the refresh spinner and shows the empty view on
 * the first page, or hides loadingView on load-more.
 */
package app.listeners2;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Home feed retrofit callbacks for the first page (kind 0) and load-more (otherwise). */
public final class HomeCallback implements Callback {

    public final FragmentHome_Q owner;
    /**
     * Fixed at construction, so the first page and load-more each need their own instance.
     */
    public final int kind; // 0 first page, else load-more

    public HomeCallback(FragmentHome_Q owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 0) {
            if (response.body() != null) {
                try {
                    VideoGet rp = (VideoGet) response.body();
                    // A null success value makes the comparison false rather than throwing, so it
                    // takes the empty-view branch.
                    if ("true".equalsIgnoreCase(rp.success)) {
                        FragmentHome_Q.nextPageToken = rp.nextPageToken != null ? rp.nextPageToken : "0";
                        AppData.insertAdPlaceholders(rp.items, FragmentHome_Q.videoList);
                        ArrayList<VideoColumname> header = new ArrayList<>();
                        // This row is built from the constant 2 rather than from server data.
                        // Inserting it at 0 after the ad placeholders shifts every item down by
                        // one.
                        header.add(new VideoColumname(2));
                        FragmentHome_Q.videoList.addAll(0, header);
                        // The adapter is set again instead of notifying a range, so the whole list
                        // is rebound.
                        owner.recyclerView.setAdapter(owner.adapter);
                        owner.swipeRefresh.setRefreshing(false);
                        owner.emptyLayout.setVisibility(View.GONE);
                    } else {
                        owner.swipeRefresh.setRefreshing(false);
                        owner.emptyLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Exceptions here clear the spinner and show the empty view.
                    owner.swipeRefresh.setRefreshing(false);
                    owner.emptyLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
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
                        FragmentHome_Q.nextPageToken = rp.nextPageToken != null ? rp.nextPageToken : "0";
                        // Taken before insertion so the range covers only the growth. For example,
                        // 20 rows before and 23 after gives notifyItemRangeInserted(20, 3).
                        int start = FragmentHome_Q.videoList.size();
                        AppData.insertAdPlaceholders(rp.items, FragmentHome_Q.videoList);
                        // Notifies the adapter of the rows from start to the end.
                        owner.adapter.notifyItemRangeInserted(start, FragmentHome_Q.videoList.size() - start);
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

    /**
     * Same cleanup as an unsuccessful response, plus printing the throwable.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 0) {
            owner.swipeRefresh.setRefreshing(false);
            owner.emptyLayout.setVisibility(View.VISIBLE);
            // The stack trace is printed only after the UI has been reset.
            t.printStackTrace();
        } else {
            owner.loadingView.setVisibility(View.GONE);
            t.printStackTrace();
        }
    }
}
