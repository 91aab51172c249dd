package app.status;

import android.view.View;

import java.util.ArrayList;

/**
 * Same shape as OnMediaActionListener, used by the saved-files adapter.
 */
public interface FileActionListener {
    public void onMediaAction(View view, String path, ArrayList mediaList, int pos);
}
