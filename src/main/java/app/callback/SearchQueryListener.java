package app.callback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanterio.video.status.whatsapp.f.SearchActivity_F;

/**
 * Search box listener for SearchActivity_F: a submitted query is stored and searched when a
 * network is connected; offline, the empty-state layout is shown instead.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity_F activity;

    public SearchQueryListener(SearchActivity_F activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.query = query;
        ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            activity.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noVideoLayout.setVisibility(View.GONE);
            activity.loadSearchResults();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
