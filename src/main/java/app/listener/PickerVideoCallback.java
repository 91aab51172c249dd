/*
 * Receives Retrofit video-list responses for the Category_Select_P screen and writes them into the
 * screen's fields. Kind 0 handles a first page: it stores the next page token, adds the items to
 * the screen's list through AppData, installs a new VideoAdapter2 over that list and switches off
 * the pull-to-refresh spinner. Any other kind handles a following page: it adds items to the same
 * list and tells the existing adapter which rows are new, so fragment.adapter must already be set
 * when such a response arrives. A missing body, a success value other than "true", or a network
 * failure leaves the token and the list unchanged and only updates the spinner, the loading
 * indicator or the empty-state layout.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.r0_2;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.videolist.VideoAdapter2;

public final class PickerVideoCallback implements Callback {
    /**
     * Fixed at construction; 0 selects the first-page path and every other value the next-page
     * path, in both onResponse and onFailure.
     */
    public final int kind;
    public final Category_Select_P fragment;
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                if (response.body() != null) {
                    VideoGet videoGet = (VideoGet) response.body();
                    // The match ignores case, so "TRUE" also counts as success, while a null
                    // success value fails it.
                    if ("true".equalsIgnoreCase(videoGet.success)) {
                        String nextpageToken = videoGet.nextPageToken;
                        // A missing next token is stored as the string "0", so pageToken is never
                        // null after a successful response.
                        if (nextpageToken != null) {
                            fragment.pageToken = nextpageToken;
                        } else {
                            fragment.pageToken = "0";
                        }

                        // The new items go into the screen's own list, and that same list object
                        // is handed to the adapter built below.
                        AppData.insertAdPlaceholders(videoGet.items, fragment.items);
                        // Each successful first page builds a fresh adapter and replaces whatever
                        // fragment.adapter held before.
                        VideoAdapter2 videoAdapter = new VideoAdapter2(fragment.getApplicationContext(), fragment, fragment.items, new r0_2(13, this), 1);
                        fragment.adapter = videoAdapter;
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        // Success both ends the refresh and hides the empty-state layout that an
                        // earlier empty or failed load may have shown.
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.noVideoLayout.setVisibility(View.GONE);
                    } else {
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.swipeRefresh.setRefreshing(false);
                    fragment.noVideoLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (response.body() != null) {
                    VideoGet videoGet = (VideoGet) response.body();
                    if ("true".equalsIgnoreCase(videoGet.success)) {
                        String nextpageToken = videoGet.nextPageToken;
                        if (nextpageToken != null) {
                            fragment.pageToken = nextpageToken;
                        } else {
                            fragment.pageToken = "0";
                        }
                        // start is taken before the insert; if the list held 20 rows and the call
                        // adds 12 (items plus any placeholders), the adapter is told about 12 rows
                        // from position 20.
                        int start = fragment.items.size();
                        AppData.insertAdPlaceholders(videoGet.items, fragment.items);
                        // Reports the new page to the adapter: the rows from start to the end.
                        fragment.adapter.notifyItemRangeInserted(start, fragment.items.size() - start);
                        // The next-page path never touches swipeRefresh or noVideoLayout; it hides
                        // the loading indicator on every outcome.
                        fragment.loadingIndicator.setVisibility(View.GONE);
                        return;
                    } else {
                        fragment.loadingIndicator.setVisibility(View.GONE);
                    }
                } else {
                    fragment.loadingIndicator.setVisibility(View.GONE);
                }
        }
    }
    @Override
    public void onFailure(Call call, Throwable th) {
        // Failures change no data: pageToken and the list stay as they were, and only the visible
        // state is updated.
        int i = this.kind;
        Category_Select_P page = this.fragment;
        switch (i) {
            case 0:
                page.swipeRefresh.setRefreshing(false);
                // The empty-state layout is shown when the first page cannot load.
                page.noVideoLayout.setVisibility(View.VISIBLE);
                return;
            default:
                page.loadingIndicator.setVisibility(View.GONE);
                return;
        }
    }
    public PickerVideoCallback(Category_Select_P fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
