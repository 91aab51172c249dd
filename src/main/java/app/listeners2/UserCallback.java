/*
 * Handles the user feed's Retrofit responses in two modes set by kind. A successful first page,
 * with success equal to "true" ignoring case, replaces the fragment's instance videoList with the
 * response items. It builds a new VideoAdapter3 over that list and installs it. Load-more appends
 * items to the same list and notifies the new range. Both modes store nextPageToken statically,
 * using "0" when it is null. Unlike the home and trending feeds, no ad placeholders are inserted.
 */
package app.listeners2;

import android.view.View;

import app.videolist.VideoAdapter3;

import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callback.CallbackDispatcher;

/** User feed retrofit callbacks: first page installs the adapter (kind 0), load-more appends. */
public final class UserCallback implements Callback {

    public final FragmentUser_Q owner;
    public final int kind; // 0 first page, else load-more

    public UserCallback(FragmentUser_Q owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 0) {
            if (response.body() != null) {
                try {
                    VideoGet rp = (VideoGet) response.body();
                    if ("true".equalsIgnoreCase(rp.success)) {
                        FragmentUser_Q.nextPageToken = rp.nextPageToken != null ? rp.nextPageToken : "0";
                        // The adapter below is given this same reference, which load-more later
                        // appends to with addAll.
                        owner.videoList = rp.items;
                        // A new adapter is built on every successful first page. Passing this
                        // callback lets UserAdListener cast the dispatcher's target back to
                        // UserCallback and reach owner.
                        owner.adapter = new VideoAdapter3(
                                owner.getContext(), owner.getActivity(), owner.videoList,
                                new CallbackDispatcher(18, this));
                        owner.recyclerView.setAdapter(owner.adapter);
                        owner.swipeRefresh.setRefreshing(false);
                        owner.emptyLayout.setVisibility(View.GONE);
                    } else {
                        owner.swipeRefresh.setRefreshing(false);
                        owner.emptyLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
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
                        FragmentUser_Q.nextPageToken = rp.nextPageToken != null ? rp.nextPageToken : "0";
                        // Read before appending. For example, going from 12 rows to 22 notifies
                        // (12, 10).
                        int start = owner.videoList.size();
                        // A null items list would throw here and fall into the catch, which only
                        // hides loadingView.
                        owner.videoList.addAll(rp.items);
                        // Notifies of the rows from start to the list size after appending.
                        owner.adapter.notifyItemRangeInserted(start, owner.videoList.size() - start);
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
        // On the first page the spinner stops and the empty view shows. Load-more only hides
        // loadingView and prints nothing.
        if (kind == 0) {
            owner.swipeRefresh.setRefreshing(false);
            owner.emptyLayout.setVisibility(View.VISIBLE);
            t.printStackTrace();
        } else {
            owner.loadingView.setVisibility(View.GONE);
        }
    }
}
