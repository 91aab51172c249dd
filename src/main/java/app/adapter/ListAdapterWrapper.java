/*
 * Adapts an existing ListAdapter to the spinner base class. It applies the same skip-one-entry
 * view as the list-backed variant, but queries the wrapped adapter on every call instead of
 * holding its own list.
 */
package app.adapter;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapterWrapper extends BaseSpinnerAdapter {

    public final ListAdapter adapter;

    public ListAdapterWrapper(Context context, ListAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public List getItems() {
        // Builds a fresh snapshot list on each call by copying every item from the wrapped adapter
        // in order.
        List itemList = new ArrayList();
        for (int i = 0; i < adapter.getCount(); i++) {
            itemList.add(adapter.getItem(i));
        }
        return itemList;
    }

    @Override
    public int getCount() {
        int original = adapter.getCount();
        // Same count rule: N items show as N-1 unless there is only one item or showAll is set.
        return (original == 1 || showAll) ? original : original - 1;
    }

    @Override
    public Object getItem(int position) {
        if (showAll) {
            return adapter.getItem(position);
        } else {
            // Positions from skipIndex onward shift by one to jump over the hidden item.
            if (position >= skipIndex && adapter.getCount() != 1) {
                return adapter.getItem(position + 1);
            } else {
                return adapter.getItem(position);
            }
        }
    }

    @Override
    public Object getItemAt(int index) {
        // Raw access by index to the wrapped adapter, ignoring showAll and skipIndex.
        return adapter.getItem(index);
    }
}
