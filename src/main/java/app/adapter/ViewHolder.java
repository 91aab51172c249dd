/*
 * Holds the row's TextView so recycled rows skip the findViewById lookup.
 */
package app.adapter;

import android.widget.TextView;

public final class ViewHolder {

    public final TextView textView;

    public ViewHolder(TextView textView) {
        this.textView = textView;
    }
}
