package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.p.SearchActivity_P;

/**
 * P search buttons: kind 0 goes back, 1 runs the search again, any other kind scrolls to the top.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity_P activity;
    public final int kind;

    public SearchClickListener(SearchActivity_P activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.loadSearchResults();
                break;
            default:
                activity.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
