/*
 * Holds a drawable and label that are fixed at construction, plus width, height and selected
 * fields that callers may change later.
 */
package com.lanterio.video.status.whatsapp.library;

import android.graphics.drawable.Drawable;

public final class IconItem {
    public final Drawable icon;
    public final String label;
    public int width;
    public int height;
    public boolean selected;

    public IconItem(final Drawable icon, final String label) {
        this.icon = icon;
        this.label = label;
    }
}
