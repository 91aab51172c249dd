/*
 * Activity that shows the terms page in a WebView under a toolbar with an up arrow. It loads
 * banner ads into an outer container and three inner containers. A chrome client reports the
 * page's load progress to a loading indicator.
 */
package com.lanterio.video.status.whatsapp.home;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ads.BannerAdsLoader;

import com.lanterio.video.status.whatsapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.dispatch.ProgressChromeClient;

public class TermsOfUse extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicy);

        WebView myWebView = (WebView) findViewById(R.id.webview_privacypolicy);
        myWebView.loadUrl("https://terms.example/home");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Terms Of Use");
        // getSupportActionBar() returns null when the theme provides no action bar, so this check
        // means requireNonNull cannot throw.
        if (getSupportActionBar() != null){
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        // The loader gets the activity, the application context, the outer banner layout and three
        // inner layouts, and load() starts it at once.
        new BannerAdsLoader(
                this,
                getApplicationContext(),
                (RelativeLayout) this.findViewById(R.id.Banner_ads),
                (RelativeLayout) this.findViewById(R.id.banner_custom),
                (RelativeLayout) this.findViewById(R.id.banner_admob),
                (RelativeLayout) this.findViewById(R.id.banner_unity)).load();


        AVLoadingIndicatorView progress = findViewById(R.id.progress_policy);

        // The progress client is attached after loadUrl has already started, so it only sees
        // progress reported from this point on.
        myWebView.setWebChromeClient(new ProgressChromeClient(progress, 1));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // This runs when the toolbar up arrow is tapped; returning true tells the framework that
        // the navigation was handled.
        onBackPressed();
        finish();
        return true;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override 
    public final void attachBaseContext(Context context) { 
        // The base context is wrapped before inflation so that ViewPump interceptors apply to this
        // screen.
        Context wrapped = ViewPumpContextWrapper.wrap(context); 
        super.attachBaseContext(wrapped); 
    }
}
