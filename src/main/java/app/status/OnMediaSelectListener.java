/*
 * Same signature as OnMediaActionListener; ItemClickListener casts CategoryAdapter's listener to
 * it.
 */
package app.status;

import android.view.View;

import java.util.ArrayList;

public interface OnMediaSelectListener {
    public void onMediaAction(View view, String path, ArrayList mediaList, int pos);
}
