/*
 * Shared row rendering for spinner adapters. Subclasses supply the items and the count and skip
 * logic, while this class inflates, styles and recycles the row views. The styling fields are
 * applied only when a new row is inflated, so later changes to them do not reach rows that were
 * already created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.R;

import java.util.List;

public abstract class BaseSpinnerAdapter extends BaseAdapter {

    public final Context context;

    public int textColor;
    public int backgroundResId;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * When false, subclasses hide the item at skipIndex from the displayed list.
     */
    public boolean showAll;
    public int skipIndex;

    public abstract List getItems();

    public BaseSpinnerAdapter(Context context) {
        this.context = context;
    }


    /**
     * Returns the item at a raw index, without the skipIndex shift that getItem applies.
     */
    public abstract Object getItemAt(int selectedItemIndex);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View view;
        TextView textView;

        // A new row is inflated and styled once, and its holder is stored as the view tag for
        // reuse.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ms__list_item, parent, false);
            textView = (TextView) view.findViewById(R.id.tv_tinted_spinner);
            textView.setTextColor(textColor);
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            // Zero means no background resource was set, so the layout's own background is kept.
            if (backgroundResId != 0)
                textView.setBackgroundResource(backgroundResId);

            // Matches the text direction to an RTL layout configuration.
            if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                textView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            ViewHolder holder = new ViewHolder(textView);
            view.setTag(holder);
        } else {
            // Recycled rows keep their earlier styling; only the text is replaced below.
            textView = ((ViewHolder) convertView.getTag()).textView;
            view = convertView;
        }

        // The text comes from the subclass getItem, so it follows the skipIndex shift and relies
        // on each item's toString.
        textView.setText(getItem(position).toString());

        return view;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the displayed positions, so they change whenever skipIndex or showAll changes
        // the mapping.
        return position;
    }

}
