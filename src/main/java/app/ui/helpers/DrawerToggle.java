/*
 * Keeps a drawer's navigation indicator in step with how far the drawer is open. The constructor
 * picks an ActionBarDelegate according to whether a Toolbar is given, whether the activity is a
 * DrawerHostActivity, or neither, and builds an ArrowDrawable from that delegate's context.
 * setSlideOffset then moves the drawable as the drawer slides.
 */
package app.ui.helpers;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.o3_2;
import com.lanterio.video.status.whatsapp.R;

import adapters.DelegateAdapter;
import drawer.DrawerLayout;
import drawer.DrawerListener;
import graphics.ArrowDrawable;
import slidenav.SlideDrawerLayout;

public final class DrawerToggle implements DrawerListener {
    public final ActionBarDelegate delegate;
    public final int openResId;
    public final int closeResId;
    public final ArrowDrawable indicator;
    public final DrawerLayout drawerLayout;
    public boolean isFlipped = false;

    public DrawerToggle(Activity activity, SlideDrawerLayout drawer,
                        Toolbar toolbar) {
        // A toolbar takes priority even when the activity is a DrawerHostActivity; only this path
        // installs ClickHandler kind 0, which opens or closes drawerLayout.
        if (toolbar != null) {
            delegate = new android.support.v4.media.session.h_2(toolbar);
            toolbar.setNavigationOnClickListener(new ClickHandler(0, DrawerToggle.this));
        } else if (activity instanceof DrawerHostActivity) {
            DrawerHostActivity hostActivity = (DrawerHostActivity) activity;
            AppCompatActivity compatActivity = (AppCompatActivity) hostActivity;
            // The host must be an AppCompatActivity whose q() returns a BackHandler, or
            // construction throws.
            BackHandler backHandler = (BackHandler) compatActivity.q();
            delegate = new DelegateAdapter(2, backHandler);
        } else {
            delegate = new o3_2(activity);
        }
        this.drawerLayout = drawer;
        this.openResId = R.string.srn_drawer_open;
        this.closeResId = R.string.srn_drawer_close;
        this.indicator = new ArrowDrawable(delegate.getActivityContext());
        delegate.getUpIndicator();
    }

    @Override
    public final void setSlideOffset(float progress) {
        // flipped changes only at the ends, to true at 1 and false at 0; a value such as 0.5
        // leaves it alone and only updates progress, and each redraw is requested only when
        // something changed.
        if (progress == 1.0F) {
            if (!indicator.flipped) {
                indicator.flipped = true;
                indicator.invalidateSelf();
            }
        } else if (progress == 0.0F && indicator.flipped) {
            indicator.flipped = false;
            indicator.invalidateSelf();
        }
        if (indicator.progress != progress) {
            indicator.progress = progress;
            indicator.invalidateSelf();
        }
    }
}
