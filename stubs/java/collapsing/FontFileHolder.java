/*
 * Stand-in for Material's CancelableFontCallback (package-private use in CollapsingTextHelper), under
 * the name the merged DispatchWrapper calls: a font callback that can be turned off.
 */
package collapsing;

import android.graphics.Typeface;

public class FontFileHolder {
    private final Typeface typeface;
    private boolean enabled = true;

    public FontFileHolder(Typeface typeface) {
        this.typeface = typeface;
    }

    public boolean hasTypeface(Typeface candidate) {
        return enabled && candidate == typeface;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
