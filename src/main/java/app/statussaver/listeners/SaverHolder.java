/*
 * Finishes a refresh of the saved-files screen, chosen by mode. Mode 0 shows the empty-state text
 * and stops the swipe-refresh spinner. Other modes deduplicate the static
 * WSP_SavedFragment.savedItems by path in place, toggle the empty-state text, and set a fresh
 * DownloadedFilesAdapter built around a CallbackDispatcher that holds this runnable. It touches
 * views, so it must run on the main thread.
 */
package app.statussaver.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;

import java.util.ArrayList;

import app.listeners.CallbackDispatcher;
import app.status.DownloadedFilesAdapter;
import app.media.DownloadedFile;

public final class SaverHolder implements Runnable {
    public final int mode;
    public final WSP_SavedFragment fragment;

    @Override
    public final void run() {
        int mode = this.mode;
        WSP_SavedFragment wSP_SavedFragment = this.fragment;
        switch (mode) {
            case 0:
                // Mode 0 shows the empty-state text without touching savedItems or the adapter.
                wSP_SavedFragment.noDataText.setVisibility(View.VISIBLE);
                wSP_SavedFragment.swipeRefreshLayout.setRefreshing(false);
                break;

            default:
                ArrayList<DownloadedFile> list = WSP_SavedFragment.savedItems;

                // Remove entries that share the same path
                try {
                    // Example with paths [a, b, a, a]: at i=0, j=2 matches and is removed, size
                    // drops to 3, and j steps back so the shifted a is checked and removed too.
                    // This leaves [a, b], keeping the first occurrence.
                    int size = list.size();
                    WSP_SavedFragment.savedItems = list;
                    for (int i = 0; i < size; i++) {
                        for (int j = i + 1; j < size; j++) {
                            // An entry whose own path is null is never used as a match key, so
                            // multiple null-path entries all survive.
                            if (((DownloadedFile) WSP_SavedFragment.savedItems.get(i)).path != null &&
                                    ((DownloadedFile) WSP_SavedFragment.savedItems.get(i)).path
                                            .equals(((DownloadedFile) WSP_SavedFragment.savedItems.get(j)).path)) {
                                WSP_SavedFragment.savedItems.remove(j);
                                size--;
                                j--;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (WSP_SavedFragment.savedItems.isEmpty()) {
                    wSP_SavedFragment.noDataText.setVisibility(View.VISIBLE);
                } else {
                    wSP_SavedFragment.noDataText.setVisibility(View.GONE);
                }

                // The dispatcher is built from 17 and this runnable and passed to the adapter with
                // 0. A new adapter replaces the previous one on every run.
                CallbackDispatcher dispatcher = new CallbackDispatcher(17, this);
                DownloadedFilesAdapter downloadedFilesAdapter = new DownloadedFilesAdapter(WSP_SavedFragment.savedItems, dispatcher, 0);
                wSP_SavedFragment.recyclerView.setAdapter(downloadedFilesAdapter);

                // The spinner is stopped on both modes, after the list is ready.
                wSP_SavedFragment.swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    public SaverHolder(WSP_SavedFragment wSP_SavedFragment, int i) {
        this.mode = i;
        this.fragment = wSP_SavedFragment;
    }
}
