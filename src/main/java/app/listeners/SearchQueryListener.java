package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanterio.video.status.whatsapp.p.SearchActivity_P;

/**
 * P search box: a submitted query is kept and searched when a network is connected, else the empty
 * view shows.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity_P activity;

    public SearchQueryListener(SearchActivity_P activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.searchQuery = query;
        NetworkInfo network = ((ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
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
