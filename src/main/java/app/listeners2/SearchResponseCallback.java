/*
 * Retrofit callback for video search responses. Kind 0 handles a fresh load that rebinds the whole
 * list, and any other kind handles a further page that is appended. Both paths store the next page
 * token in a static field shared by the whole activity class, pass the received items and the
 * activity's list to AppData.insertAdPlaceholders, and hide their own loading indicator.
 */
package app.listeners2;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchResponseCallback implements Callback {
    public final int kind;
    public final SearchActivity_Q activity;

    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.kind;
        SearchActivity_Q searchActivity = this.activity;
        switch (i) {
            case 0:
                // On a failed first load the refresh spinner stops and the error view appears; a
                // failed page load only hides the progress view and keeps the rows already shown.
                searchActivity.swipeRefresh.setRefreshing(false);
                searchActivity.errorView.setVisibility(View.VISIBLE);
                th.printStackTrace();
                return;
            default:
                searchActivity.progressView.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        SearchActivity_Q searchActivity;
        VideoGet videoGet;
        switch (i) {
            case 0:
                searchActivity = this.activity;
                if (response.body() != null) {
                    try {
                        videoGet = (VideoGet) response.body();
                        // Any success value other than true in any letter case, null included,
                        // counts as failure and shows the error view.
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                SearchActivity_Q.pageToken = videoGet.nextPageToken;
                            } else {
                                // With no next token the field falls back to the string 0 rather
                                // than null.
                                SearchActivity_Q.pageToken = "0";
                            }
                            AppData.insertAdPlaceholders(videoGet.items, searchActivity.videoList);
                            // Setting the adapter again makes the RecyclerView rebind every row
                            // from the updated list.
                            searchActivity.recyclerView.setAdapter(searchActivity.adapter);
                            searchActivity.swipeRefresh.setRefreshing(false);
                            searchActivity.errorView.setVisibility(View.GONE);
                            return;
                        }
                        searchActivity.swipeRefresh.setRefreshing(false);
                        searchActivity.errorView.setVisibility(View.VISIBLE);
                        return;
                    } catch (Exception e) {
                        // A body of another type fails the cast above and is handled here like an
                        // unsuccessful reply.
                        e.printStackTrace();
                        searchActivity.swipeRefresh.setRefreshing(false);
                        searchActivity.errorView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                searchActivity.swipeRefresh.setRefreshing(false);
                searchActivity.errorView.setVisibility(View.VISIBLE);
                return;
            default:
                searchActivity = this.activity;
                if (response.body() != null) {
                    try {
                        videoGet = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            if (videoGet.nextPageToken != null) {
                                SearchActivity_Q.pageToken = videoGet.nextPageToken;
                            } else {
                                SearchActivity_Q.pageToken = "0";
                            }
                            // Only the rows this page adds are announced: if the list held 20
                            // entries and holds 26 afterwards, positions 20 through 25 are
                            // reported as inserted and existing rows keep their binding.
                            int start = searchActivity.videoList.size();
                            AppData.insertAdPlaceholders(videoGet.items, searchActivity.videoList);
                            searchActivity.adapter.notifyItemRangeInserted(start, searchActivity.videoList.size() - start);
                            searchActivity.progressView.setVisibility(View.GONE);
                            return;
                        }
                        // An unsuccessful page reply leaves the list and the token untouched.
                        searchActivity.progressView.setVisibility(View.GONE);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        searchActivity.progressView.setVisibility(View.GONE);
                        return;
                    }
                }
                searchActivity.progressView.setVisibility(View.GONE);
                return;
        }
    }

    public SearchResponseCallback(SearchActivity_Q searchActivity, int i) {
        this.kind = i;
        this.activity = searchActivity;
    }
}
