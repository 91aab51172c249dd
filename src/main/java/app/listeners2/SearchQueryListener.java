package app.listeners2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.m3_2;

import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

import java.util.Objects;

public final class SearchQueryListener implements m3_2 {
    public final SearchActivity_Q activity;

    @Override
    public final void c(String str) {
        SearchActivity_Q searchActivity = this.activity;
        searchActivity.searchQuery = str;

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) Objects.requireNonNull(searchActivity.getApplicationContext())).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            searchActivity.errorView.setVisibility(View.VISIBLE);
        } else {
            searchActivity.errorView.setVisibility(View.GONE);
            searchActivity.loadVideos();
        }
    }

    public SearchQueryListener(SearchActivity_Q searchActivity) {
        this.activity = searchActivity;
    }

	@Override
	public final void b(String str) {
	}
}
