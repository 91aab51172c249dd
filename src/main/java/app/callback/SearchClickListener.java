package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.f.SearchActivity_F;

/**
 * One listener shared by three buttons. Mode 0 goes back, 1 runs the search, and any other value
 * scrolls the results list back to the top.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchActivity_F fragment;

    public SearchClickListener(SearchActivity_F fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.onBackPressed();
                break;
            case 1:
                fragment.loadSearchResults();
                break;
            default:
                fragment.recyclerView.scrollToPosition(0);
        }
    }
}
