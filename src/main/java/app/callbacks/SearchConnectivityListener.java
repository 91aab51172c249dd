/*
 * Handles search submissions. It stores the query on the activity, then checks the active network
 * and either shows the no-video layout when offline or hides it and calls loadVideos; typing
 * without submitting does nothing.
 */
package app.callbacks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;

/** Search input listener for SearchActivity_D. */
public final class SearchConnectivityListener implements SearchView.OnQueryTextListener {

    public final SearchActivity_D activity;

    public SearchConnectivityListener(SearchActivity_D activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The query is stored before the network check, so it is kept even when the device is
        // offline.
        activity.searchQuery = query;
        Context appContext = activity.getApplicationContext();
        ConnectivityManager cm =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            activity.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            activity.noVideoLayout.setVisibility(View.GONE);
            activity.loadVideos();
        }
        // Returning false lets the SearchView carry out its own default handling of the submit as
        // well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) { return false; }
}
