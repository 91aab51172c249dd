/*
 * Runs a search when the user submits a query, first checking for a network connection and showing
 * the error view instead when offline.
 */
package app.listeners2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

import java.util.Objects;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity_Q activity;

    @Override
    public final boolean onQueryTextSubmit(String str) {
        SearchActivity_Q searchActivity = this.activity;
        // Stored before the connectivity check, so the query is kept even when the search cannot
        // run.
        searchActivity.searchQuery = str;

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) Objects.requireNonNull(searchActivity.getApplicationContext())).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            searchActivity.errorView.setVisibility(View.VISIBLE);
        } else {
            searchActivity.errorView.setVisibility(View.GONE);
            searchActivity.searchVideos();
        }
        // Returning false leaves SearchView free to carry out its default submit handling as well.
        return false;
    }

    public SearchQueryListener(SearchActivity_Q searchActivity) {
        this.activity = searchActivity;
    }

	@Override
	public final boolean onQueryTextChange(String str) {
		// Typing alone triggers nothing; a search starts only on submit.
		return false;
	}
}
