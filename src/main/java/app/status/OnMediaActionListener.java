/*
 * Receives a tapped status item from StatusAdapter through ItemClickListener mode 0.
 */
package app.status;

import android.view.View;

import java.util.ArrayList;

public interface OnMediaActionListener {
    public void onMediaAction(View view, String path, ArrayList mediaList, int pos);
}
