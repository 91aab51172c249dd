/*
 * Click handler for the search screen; the kind chosen at construction picks going back, running
 * the search, or jumping to the top.
 */
package app.listeners2;

import android.view.View;

import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchActivity_Q activity;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SearchActivity_Q searchActivity = this.activity;
        switch (i) {
            case 0:
                searchActivity.onBackPressed();
                return;
            case 1:
                searchActivity.searchVideos();
                return;
            default:
                // Any kind other than 0 or 1 lands here, scrolling instantly to the first row
                // without animation.
                searchActivity.recyclerView.scrollToPosition(0);
                return;
        }
    }

    public SearchClickListener(SearchActivity_Q searchActivity, int i) {
        this.kind = i;
        this.activity = searchActivity;
    }
}
