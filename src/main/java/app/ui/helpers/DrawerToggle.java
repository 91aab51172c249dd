/*
 * Keeps a drawer's navigation indicator in step with how far the drawer is open. The constructor
 * picks an ActionBarDelegate according to whether a Toolbar is given, whether the activity is a
 * DelegateProvider, or neither, and builds a DrawerArrowDrawable from that delegate's context.
 * setSlideOffset then moves the drawable as the drawer slides.
 */
package app.ui.helpers;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.lanterio.video.status.whatsapp.R;

import adapters.DelegateAdapter;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;
import slidenav.SlideDrawerLayout;

public final class DrawerToggle implements DrawerListener {
    public final ActionBarDelegate delegate;
    public final int openResId;
    public final int closeResId;
    public final DrawerArrowDrawable indicator;
    public final SlideDrawerLayout drawerLayout;
    public boolean isFlipped = false;
    public boolean navigationWarned;

    public DrawerToggle(Activity activity, SlideDrawerLayout drawer,
                        Toolbar toolbar) {
        // A toolbar takes priority even when the activity is a DelegateProvider; only this path
        // installs ClickHandler kind 0, which opens or closes drawerLayout.
        if (toolbar != null) {
            delegate = new ToolbarDelegate(toolbar);
            toolbar.setNavigationOnClickListener(new ClickHandler(0, DrawerToggle.this));
        } else if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
            ActionBarDrawerToggle.DelegateProvider hostActivity = (ActionBarDrawerToggle.DelegateProvider) activity;
            AppCompatActivity compatActivity = (AppCompatActivity) hostActivity;
            // The host must be an AppCompatActivity, whose drawer toggle delegate is wrapped, or
            // construction throws.
            ActionBarDrawerToggle.Delegate backHandler = compatActivity.getDrawerToggleDelegate();
            delegate = new DelegateAdapter(2, backHandler);
        } else {
            delegate = new FrameworkActionBarDelegate(activity);
        }
        this.drawerLayout = drawer;
        this.openResId = R.string.srn_drawer_open;
        this.closeResId = R.string.srn_drawer_close;
        this.indicator = new DrawerArrowDrawable(delegate.getActivityContext());
        delegate.getUpIndicator();
    }

    public final void setSlideOffset(float progress) {
        // flipped changes only at the ends, to true at 1 and false at 0; a value such as 0.5
        // leaves it alone and only updates progress, and each redraw is requested only when
        // something changed.
        if (progress == 1.0F) {
            if (!isFlipped) {
                isFlipped = true;
                indicator.setVerticalMirror(true);
            }
        } else if (progress == 0.0F && isFlipped) {
            isFlipped = false;
            indicator.setVerticalMirror(false);
        }
        if (indicator.getProgress() != progress) {
            indicator.setProgress(progress);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setSlideOffset(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setSlideOffset(1f);
        delegate.setActionBarDescription(closeResId);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setSlideOffset(0f);
        delegate.setActionBarDescription(openResId);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
