/*
 * Looks up the R.id.icon and R.id.title views once, in the constructor, and keeps them in final
 * fields; findViewById gives null for either one if the inflated layout lacks that id.
 */
package com.lanterio.video.status.whatsapp.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.R;

public final class IconTitleViewHolder extends NavItemHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public IconTitleViewHolder(View view) {
        super(view);
        iconView = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.title);
    }
}
