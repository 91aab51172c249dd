/*
 * Tints a surface-coloured background by elevation, using Material theme attributes read once at
 * construction. The colour changes only when the overlay is enabled and the colour's opaque form
 * equals the theme surface colour. It blends in the overlay colour at a strength that grows
 * logarithmically with elevation, may add a faint accent, and then restores the original alpha.
 */
package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.lanterio.video.status.whatsapp.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {
    /**
     * Evaluates to 5 and is used as the alpha of the accent layer.
     */
    public static final int OVERLAY_OFFSET = (int) Math.round(5.1000000000000005);
    public final float density;
    public final boolean enabled;
    public final int accentColor;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Elevation is divided by this before the log curve is applied.
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private float calculateOverlayAlpha(float elevation) {
        float density;
        // A zero or negative density or elevation yields no overlay at all.
        if (this.density <= 0.0f || elevation <= 0.0f) {
            density = 0.0f;
        } else {
            // For example, elevation 8 at density 2 gives log1p(4) ≈ 1.609, times 4.5 ≈ 7.24, plus
            // 2 = 9.24, which becomes alpha 0.0924 after dividing by 100.
            density = ((float) Math.log1p(elevation / this.density) * 4.5f) + 2.0f;
        }
        return Math.min(density / 100.0f, 1.0f);
    }

    public int applyElevationOverlay(int backgroundColor, float elevation) {
        if (this.enabled && isBackgroundColorOverlayCandidate(backgroundColor)) {
            int alpha = Color.alpha(backgroundColor);
            float alphaProgress = calculateOverlayAlpha(elevation);
            // The blend is done on an opaque copy so the background's own transparency does not
            // weaken it, and the final step puts the original alpha back.
            int opaqueColor = androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor, 255);
            int overlayotherColor = MaterialColors.layer(opaqueColor, this.overlayColor, alphaProgress);
            // An accent value of 0 counts as unset, and the accent is applied only when some
            // overlay was applied.
            if (alphaProgress > 0 && this.accentColor != 0) {
                int accentOverlay = androidx.core.graphics.ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_OFFSET);
                overlayotherColor = androidx.core.graphics.ColorUtils.compositeColors(accentOverlay, overlayotherColor);
            }
            return androidx.core.graphics.ColorUtils.setAlphaComponent(overlayotherColor, alpha);
        } else {
            return backgroundColor;
        }
    }

    private boolean isBackgroundColorOverlayCandidate(int backgroundColor) {
        // Only the background has its alpha forced to 255. The surface colour is compared with its
        // alpha as resolved.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor;
    }
}
