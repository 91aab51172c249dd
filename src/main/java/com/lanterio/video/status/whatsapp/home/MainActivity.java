/*
 * Runs the app's main screen. onCreate sends two encoded-id network requests whose replies go to
 * ApiResponseCallback, loads an interstitial, and rebuilds AppData.selectedLanguages from the
 * language list saved in shared preferences. It then builds the language picker dialog, shows a
 * rating prompt and moves the inflated layout into a sliding side menu whose five icon entries
 * fill a vertical RecyclerView. The mode field starts at 2 and is handed to the toolbar mode
 * button's handler; onOptionsItemSelected reads it to choose which download and favorite screens
 * to open. Back needs two presses within two seconds to leave, and a visible ad banner is hidden
 * first.
 */
package com.lanterio.video.status.whatsapp.home;

import android.content.pm.PackageManager;
import app.callback.ActionClickListener;
import app.callback.CallbackDispatcher;
import app.dispatch.ApiResponseCallback;
import app.dispatch.ExitResetRunnable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r0_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.library.IconItem;
import com.lanterio.video.status.whatsapp.model.LangaugeModel;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

import ads.AdManager;
import app.network.ApiClientProvider;
import app.adapter.CategoryAdapter;
import androidx.core.app.ActivityCompat;
import dialogs.DialogButtonListener;
import slidenav.SlideDrawerLayout;
import com.google.gson.Gson;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import menuhost.DrawerToggleListener;
import menuhost.MenuHostView;
import rating.FeedbackRatingBuilder;
import rating.FeedbackRatingDialog;
import androidx.core.content.ContextCompat;
import slidenav.SlideMenuBuilder;
import slidenav.SlideMenuLayout;
import app.ui.helpers.DrawerToggle;
import app.ui.helpers.ActionBarDelegate;
import transform.BasicTransformation;
import transform.CombinedTransformation;
import transform.MenuTransformation;
import app.videolist.MultiTypeVideoAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements com.lanterio.video.status.whatsapp.library.MenuItemSelectListener {
    /**
     * Built once in onCreate from dialog_langauge with a transparent window background, opened by
     * the language menu item, and its done button is wired to ActionClickListener.
     */
    public Dialog languageDialog;
    /**
     * Replaced in onCreate by the list parsed from the "langaugearray" preference; CategoryAdapter
     * is given this same list object.
     */
    public ArrayList languages = new ArrayList();
    public final static ArrayList statusImages = new ArrayList();
    public final static ArrayList statusVideos = new ArrayList();
    public final static ArrayList savedImages = new ArrayList();
    public final static ArrayList savedVideos = new ArrayList();
    /**
     * Indexed together with screenIcons by buildMenuItem, so both arrays need at least five
     * entries for the five menu items.
     */
    public String[] screenTitles;
    public Drawable[] screenIcons;
    /**
     * Set by the first Back press; ExitResetRunnable is posted to run 2000 ms later with this
     * activity.
     */
    public boolean exitPending;
    public RecyclerView languageRecyclerView;
    public RelativeLayout modeButton;
    /**
     * Read by onOptionsItemSelected: 2, 1, 3 and 4 pick the _P, _Q, _D and _F download or favorite
     * screens; any other value opens nothing.
     */
    public int mode;
    /**
     * Four columns when R.bool.checkTablet is true, two otherwise, for the language grid.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * One of four content views; onCreate leaves only this one visible.
     */
    public View portraitView;
    public View quotesView;
    public View dpView;
    public View funnyView;
    /**
     * The sliding menu layout created in onCreate that now holds the original content view.
     */
    public SlideMenuLayout slideMenuRoot;
    public ImageView changeImage;
    /**
     * Hidden in onCreate; onBackPressed hides it again before any exit logic runs.
     */
    public RelativeLayout customAdsBanner;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Every fragment in the support manager receives each result, not only the one that
        // started the request, so each fragment has to check the request code itself.
        for (Fragment fragment : (List<Fragment>) getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // While the custom ad banner is visible, Back only hides it and
        // does not count toward exiting.
        if (this.customAdsBanner.getVisibility() == View.VISIBLE) {
            this.customAdsBanner.setVisibility(View.GONE);
            return;
        }
        // A second press within two seconds closes the app.
        if (this.exitPending) {
            // finishAffinity finishes this activity together with those below it in the same task.
            finishAffinity();
            super.onBackPressed();
            finish();
            super.onBackPressed();
            finish();
        } else {
            // Arms the exit; only a press that comes while this flag is still set leaves the app.
            this.exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is bound to the main thread's looper because onBackPressed runs there.
            new Handler().postDelayed(new ExitResetRunnable(1, this), 2000);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Reused further down as a loop index, as a string resource id for the drawer toggle, and
        // as the menu item counter.
        int i = 0;
        super.onCreate(bundle);
        setContentView(R.layout.mainactivitynew);
        // Called only to set up the Analytics instance for this context; the returned object is
        // not kept.
        FirebaseAnalytics.getInstance(this);
        // AppData.appid() is decoded as URL-safe Base64 without padding or line wraps, and the
        // decoded text is passed to apsid. The reply arrives asynchronously in ApiResponseCallback
        // with selector 1.
        ApiClientProvider.getClient().create(ApiInterface.class).apsid(new String(Base64.decode(AppData.appid(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING))).enqueue(new ApiResponseCallback(this, 1));
        Context applicationContext = getApplicationContext();
        // Uses the application context, so the loader does not depend on this activity instance.
        new AdManager(applicationContext).loadInterstitial();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Status");
        setSupportActionBar(toolbar);
        this.customAdsBanner = (RelativeLayout) findViewById(R.id.custom_ads);
        this.customAdsBanner.setVisibility(View.GONE);
        // Mode 0 is MODE_PRIVATE; the preference file is named after the package.
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        // LanguageListToken supplies the generic list type for Gson. The loop below calls size()
        // on the result, so this key must hold a JSON list.
        this.languages = (ArrayList) new Gson().fromJson(sharedPreferences.getString("langaugearray", ""), new LanguageListToken().getType());
        // When a value already exists it is rebuilt from the selected entries in list order. The
        // first match replaces it and each later match is appended after a comma: selected fake
        // texts "a", "b", "c" give "a,b,c". If nothing is selected, the earlier value stays.
        if (AppData.selectedLanguages != null) {
            int selectedCount = 0;
            for (i = 0; i < this.languages.size(); i++) {
                LangaugeModel langaugeModel = (LangaugeModel) this.languages.get(i);
                if (langaugeModel.isSelected()) {
                    selectedCount++;
                    if (selectedCount == 1) {
                        AppData.selectedLanguages = langaugeModel.getFaketext();
                    } else {
                        AppData.selectedLanguages += "," + langaugeModel.getFaketext();
                    }
                }
            }
        } else {
            AppData.selectedLanguages = "";
        }
        // Default mode, which the options menu maps to the _P screens.
        this.mode = 2;
        this.changeImage = (ImageView) findViewById(R.id.img_chnage);
        this.languageDialog = new Dialog(this);
        this.languageDialog.setCancelable(true);
        // A transparent window background lets the dialog layout's own shape show; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(this.languageDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        this.languageDialog.setContentView(R.layout.dialog_langauge);
        this.modeButton = (RelativeLayout) findViewById(R.id.btn_mode);
        this.portraitView = findViewById(R.id.portrait);
        this.quotesView = findViewById(R.id.quotes);
        this.dpView = findViewById(R.id.dp);
        this.funnyView = findViewById(R.id.funny);
        this.modeButton.setOnClickListener(new c_2(this, 8, toolbar));
        this.languageRecyclerView = (RecyclerView) this.languageDialog.findViewById(R.id.recyclerview_language);
        // A resource flag picks the column count, so tablets get four columns per row and phones
        // get two.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            getApplicationContext();
            this.gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            getApplicationContext();
            this.gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        this.languageRecyclerView.setLayoutManager(this.gridLayoutManager);
        RecyclerView recyclerView = this.languageRecyclerView;
        Context applicationContext2 = getApplicationContext();
        ArrayList arrayList = this.languages;
        r0_2 itemListener = new r0_2(27, this);
        // The adapter gets the application context and the same list object held in
        // this.languages.
        recyclerView.setAdapter(new CategoryAdapter(applicationContext2, arrayList, itemListener, 1));
        // If the done view is missing, findViewById returns null and the call throws; the catch
        // logs it so onCreate keeps going.
        try {
            ((TextView) this.languageDialog.findViewById(R.id.done)).setOnClickListener(new ActionClickListener(2, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runtime permissions exist only from API 23. When write access is missing, the write and
        // read requests are both made with request code 2.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2);
        }
        ApiInterface apiInterface = ApiClientProvider.getClient().create(ApiInterface.class);
        // The same URL-safe, unpadded decoding as the first request, applied to
        // AppData.myadnative(); the reply goes to ApiResponseCallback with selector 0.
        String str = new String(Base64.decode(AppData.myadnative(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        apiInterface.NativeMyads(str).enqueue(new ApiResponseCallback(this, 0));
        // Any failure while building or showing the rating dialog is caught and logged so the menu
        // setup below still runs.
        try {
            FeedbackRatingBuilder ratingBuilder = new FeedbackRatingBuilder(this);
            ratingBuilder.threshold = 4.0f;
            ratingBuilder.session = 2;
            ratingBuilder.icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon);
            ratingBuilder.title = "How was your experience with us?";
            // Colour fields are given resource ids, not resolved colour values.
            ratingBuilder.titleColor = R.color.black;
            ratingBuilder.laterText = "Not Now";
            ratingBuilder.neverText = "Never";
            ratingBuilder.laterTextColor = R.color.textcolor;
            ratingBuilder.neverTextColor = R.color.grey_500;
            ratingBuilder.feedbackTitle = "Submit Feedback";
            ratingBuilder.feedbackHint = "Tell us where we can improve";
            ratingBuilder.submitText = "Submit";
            ratingBuilder.cancelText = "Cancel";
            ratingBuilder.primaryColor = R.color.colorPrimary;
            ratingBuilder.textColor = R.color.textcolor;
            // The store link is built from this app's package name.
            ratingBuilder.storeUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
            // Rating events are sent to CallbackDispatcher with selector 3.
            ratingBuilder.ratingListener = new CallbackDispatcher(3, this);
            new FeedbackRatingDialog(this, ratingBuilder).show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Activity activity = this;
        // From here the sliding menu is assembled inline from the builder's settings.
        SlideMenuBuilder builder = new SlideMenuBuilder(activity);
        Toolbar toolbar2 = toolbar;
        builder.toolbar = toolbar2;
        builder.startOpened = false;
        builder.contentClickableWhenMenuOpened = false;
        builder.savedState = bundle;
        builder.menuLayoutRes = R.layout.menu_left_drawer;
        // When no content view is set, the activity's android.R.id.content frame is used.
        if (builder.contentView == null) {
            builder.contentView = (ViewGroup) findViewById(android.R.id.content);
        }
        // The single content child is moved into a sliding menu layout.
        if (builder.contentView.getChildCount() == 1) {
            ViewGroup viewGroup = builder.contentView;
            View childAt = viewGroup.getChildAt(0);
            viewGroup.removeAllViews();
            SlideMenuLayout menuLayout = new SlideMenuLayout(activity);
            menuLayout.setId(R.id.srn_root_layout);
            List list = builder.transformations;
            // With no custom transformations, two BasicTransformations are combined: one with
            // 0.65f, and one with eight times the screen density rounded, so a density of 2.0
            // gives 16.
            CombinedTransformation transformation = list.isEmpty() ? new CombinedTransformation(Arrays.asList(new MenuTransformation[]{new BasicTransformation(1, 0.65f), new BasicTransformation(0, (float) Math.round(8.0f * getResources().getDisplayMetrics().density))})) : new CombinedTransformation(list);
            menuLayout.setRootTransformation(transformation);
            menuLayout.setMaxDragDistance(builder.maxDragDistance);
            menuLayout.setGravity(builder.gravity);
            menuLayout.setRootView(childAt);
            menuLayout.setContentClickableWhenMenuOpened(builder.contentClickableWhenMenuOpened);
            // Copies the builder's drag listeners into the layout. list is reassigned before each
            // exit test, so it refers to the layout's list when the loop ends.
            Iterator it = builder.dragListeners.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                list = menuLayout.dragListeners;
                if (!hasNext) {
                    break;
                }
                list.add((DrawerToggleListener) it.next());
            }
            // The same copy for drag-state listeners.
            it = builder.dragStateListeners.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                list = menuLayout.dragStateListeners;
                if (!hasNext) {
                    break;
                }
                list.add((DrawerToggleListener) it.next());
            }
            // Uses the builder's menu view if set; otherwise it inflates menuLayoutRes with
            // menuLayout as parent for layout params but without attaching it. With neither
            // available it throws.
            View view = builder.menuView;
            if (view == null) {
                if (builder.menuLayoutRes != 0) {
                    view = LayoutInflater.from(activity).inflate(builder.menuLayoutRes, menuLayout, false);
                    builder.menuView = view;
                } else {
                    throw new IllegalStateException(getString(R.string.srn_ex_no_menu_view));
                }
            }
            View view2 = view;
            // A toolbar is set, so the menu layout is wrapped in a SlideDrawerLayout adapter that
            // DrawerToggle can drive.
            if (builder.toolbar != null) {
                SlideDrawerLayout drawerAdapter = new SlideDrawerLayout(activity);
                drawerAdapter.setAdaptee(menuLayout);
                DrawerToggle toggle = new DrawerToggle(builder.activity, drawerAdapter, builder.toolbar);
                SlideDrawerLayout drawerLayout = toggle.drawerLayout;
                View drawerView = drawerLayout.findDrawerWithGravity(8388611);
                // Syncs the toggle icon with the drawer state: offset 1 when that drawer is found
                // open, 0 when it is closed or not found.
                if (drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false) {
                    toggle.setSlideOffset(1.0f);
                } else {
                    toggle.setSlideOffset(0.0f);
                }
                drawerView = drawerLayout.findDrawerWithGravity(8388611);
                boolean drawerOpen = drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false;
                // The up-indicator description is the close string when the drawer is open and the
                // open string otherwise.
                i = drawerOpen ? toggle.closeResId : toggle.openResId;
                boolean warned = toggle.navigationWarned;
                ActionBarDelegate delegate = toggle.delegate;
                // navigationWarned is set once, only when it was clear and the delegate reports
                // navigation not visible.
                if (!(warned || delegate.isNavigationVisible())) {
                    toggle.navigationWarned = true;
                }
                delegate.setActionBarUpIndicator(toggle.indicator, i);
                // One listener is registered for both drag and drag-state events so the toggle
                // follows every movement and settle.
                DrawerToggleListener toggleListener = new DrawerToggleListener(toggle, view2);
                menuLayout.dragListeners.add(toggleListener);
                menuLayout.dragStateListeners.add(toggleListener);
            }
            MenuHostView menuHost = new MenuHostView(activity);
            menuHost.setMenuHost(menuLayout);
            // Children are added as menu, host, content; later children draw on top, so the
            // content covers the menu.
            menuLayout.addView(view2);
            menuLayout.addView(menuHost);
            menuLayout.addView(childAt);
            viewGroup.addView(menuLayout);
            // startOpened is false here, so the menu always starts closed.
            if (builder.savedState == null && builder.startOpened) {
                menuLayout.setDrawerState(1.0f, false);
            }
            menuLayout.setMenuLocked(false);
            this.slideMenuRoot = menuLayout;
            // Entries whose resource id is 0 stay null in the array. recycle must come after the
            // last read from the TypedArray.
            TypedArray obtainTypedArray = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
            i = obtainTypedArray.length();
            Drawable[] drawableArr = new Drawable[i];
            // i goes back to 0 so it can count the five menu items below.
            i = 0;
            for (int index = 0; index < obtainTypedArray.length(); index++) {
                int resourceId = obtainTypedArray.getResourceId(index, 0);
                if (resourceId != 0) {
                    drawableArr[index] = ContextCompat.getDrawable(this, resourceId);
                }
            }
            obtainTypedArray.recycle();
            this.screenIcons = drawableArr;
            this.screenTitles = getResources().getStringArray(R.array.ld_activityScreenTitles);
            IconItem[] iconItemArr = new IconItem[5];
            while (i < iconItemArr.length) {
                iconItemArr[i] = buildMenuItem(i);
                i++;
            }
            // The first entry starts out selected.
            iconItemArr[0].selected = true;
            List arrayList2 = Arrays.asList(iconItemArr);
            MultiTypeVideoAdapter multiTypeVideoAdapter = new MultiTypeVideoAdapter(arrayList2);
            // The adapter receives this activity through its activity field.
            multiTypeVideoAdapter.activity = this;
            RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.list);
            recyclerView2.setNestedScrollingEnabled(false);
            // Vertical orientation, not reversed; nested scrolling is off so the list scrolls
            // along with its parent.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
            recyclerView2.setAdapter(multiTypeVideoAdapter);
            // mobileConnected holds a boxed 1 once a connected mobile network is found and stays
            // null otherwise. The alert below appears only when neither a connected WIFI nor a
            // connected MOBILE network was found.
            NetworkInfo[] allNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getAllNetworkInfo();
            boolean wifiConnected = false;
            Object mobileConnected = null;
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if ("WIFI".equalsIgnoreCase(networkInfo.getTypeName()) && networkInfo.isConnected()) {
                    wifiConnected = true;
                }
                if ("MOBILE".equalsIgnoreCase(networkInfo.getTypeName()) && networkInfo.isConnected()) {
                    mobileConnected = 1;
                }
            }
            if (!wifiConnected) {
                if ((mobileConnected == null ? 0 : 1) == 0) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                    // The alert cannot be dismissed; only Try Again, handled by
                    // DialogButtonListener with selector 1, closes it.
                    alertBuilder.setCancelable(false);
                    alertBuilder.setTitle("No Internet Connection");
                    alertBuilder.setMessage("Please check your internet connection");
                    alertBuilder.setPositiveButton("Try Again", new DialogButtonListener(1, this));
                    alertBuilder.create().show();
                }
            }
            // Only the portrait view starts visible; the other three are hidden.
            this.portraitView.setVisibility(View.VISIBLE);
            this.quotesView.setVisibility(View.GONE);
            this.dpView.setVisibility(View.GONE);
            this.funnyView.setVisibility(View.GONE);
            return;
        }
        // Reached only when the content frame did not hold exactly one child.
        throw new IllegalStateException(getString(R.string.srn_ex_bad_content_view));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.optionmenu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Download and favorite choose their screen from mode and still return true when mode
        // matches none; language reopens the prebuilt dialog; unknown items go to the superclass.
        switch (menuItem.getItemId()) {
            case R.id.download:
                int i = this.mode;
                if (i == 2) {
                    startActivity(new Intent(getApplicationContext(), ActivityDownload_P.class));
                } else if (i == 1) {
                    startActivity(new Intent(getApplicationContext(), ActivityDownload_Q.class));
                } else if (i == 3) {
                    startActivity(new Intent(getApplicationContext(), ActivityDownload_D.class));
                } else if (i == 4) {
                    startActivity(new Intent(getApplicationContext(), ActivityDownload_F.class));
                }
                return true;
            case R.id.favorite:
                i = this.mode;
                if (i == 2) {
                    startActivity(new Intent(getApplicationContext(), ActivityFavorite_P.class));
                } else if (i == 1) {
                    startActivity(new Intent(getApplicationContext(), ActivityFavorite_Q.class));
                } else if (i == 3) {
                    startActivity(new Intent(getApplicationContext(), ActivityFavorite_D.class));
                } else if (i == 4) {
                    startActivity(new Intent(getApplicationContext(), ActivityFavorite_F.class));
                }
                return true;
            case R.id.language:
                this.languageDialog.show();
                return true;
            case R.id.saver:
                startActivity(new Intent(getApplicationContext(), StatusSaverActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Builds entry i from the parallel icon and title arrays, then puts the resolved primary
     * colour in height and the accent colour in width.
     */
    public final IconItem buildMenuItem(int i) {
        IconItem iconItem = new IconItem(this.screenIcons[i], this.screenTitles[i]);
        int color = R.color.colorPrimary;
        iconItem.height = ContextCompat.getColor(this, color);
        iconItem.width = ContextCompat.getColor(this, R.color.colorAccent);
        return iconItem;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
}
