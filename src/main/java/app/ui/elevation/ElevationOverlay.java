package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.lanterio.video.status.whatsapp.R;

import colors.FileCopier;

import theme.ThemeResolver;

public final class ElevationOverlay {
    public static final int OVERLAY_OFFSET = (int) Math.round(5.1000000000000005);
    public final float density;
    public final boolean enabled;
    public final int accentColor;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        this.enabled = ThemeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = FileCopier.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = FileCopier.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = FileCopier.resolveColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    private float calculateOverlayAlpha(float elevation) {
        float density;
        if (this.density <= 0.0f || elevation <= 0.0f) {
            density = 0.0f;
        } else {
            density = ((float) Math.log1p(elevation / this.density) * 4.5f) + 2.0f;
        }
        return Math.min(density / 100.0f, 1.0f);
    }

    public int applyElevationOverlay(int backgroundColor, float elevation) {
        if (this.enabled && isBackgroundColorOverlayCandidate(backgroundColor)) {
            int alpha = Color.alpha(backgroundColor);
            float alphaProgress = calculateOverlayAlpha(elevation);
            int opaqueColor = colorutils.ColorMixer.withAlpha(backgroundColor, 255);
            int overlayotherColor = FileCopier.layer(alphaProgress, opaqueColor, this.overlayColor);
            if (alphaProgress > 0 && this.accentColor != 0) {
                int accentOverlay = colorutils.ColorMixer.withAlpha(this.accentColor, OVERLAY_OFFSET);
                overlayotherColor = colorutils.ColorMixer.composite(accentOverlay, overlayotherColor);
            }
            return colorutils.ColorMixer.withAlpha(overlayotherColor, alpha);
        } else {
            return backgroundColor;
        }
    }

    private boolean isBackgroundColorOverlayCandidate(int backgroundColor) {
        return colorutils.ColorMixer.withAlpha(backgroundColor, 255) == this.surfaceColor;
    }
}
