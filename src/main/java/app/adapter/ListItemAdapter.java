/*
 * Spinner adapter backed by a plain List. Unless showAll is set, it hides the entry at skipIndex,
 * and every later item shifts down one position.
 */
package app.adapter;

import android.content.Context;

import java.util.List;

public final class ListItemAdapter extends BaseSpinnerAdapter {

    public final List items;

    public ListItemAdapter(Context context, List items) {
        super(context);
        this.items = items;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public int getCount() {
        int original = items.size();
        // One entry is hidden, so a list of 4 reports 3. A single-item list is never shortened to
        // zero.
        return (original == 1 || showAll) ? original : original - 1;
    }

    @Override
    public Object getItem(int position) {
        if (showAll) {
            return items.get(position);
        } else {
            // Positions at or past the hidden index read one slot later: with skipIndex 1,
            // position 1 returns items[2].
            if (position >= skipIndex && items.size() != 1) {
                return items.get(position + 1);
            } else {
                return items.get(position);
            }
        }
    }

    @Override
    public Object getItemAt(int index) {
        // Reads the raw list without the skip, for callers holding an unshifted index.
        return items.get(index);
    }

}
