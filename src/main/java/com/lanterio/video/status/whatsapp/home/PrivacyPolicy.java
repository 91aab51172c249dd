/*
 * Shows the privacy policy page in a WebView below an up-enabled toolbar and a banner ad area.
 * ProgressChromeClient is given the loading indicator so it can follow the page's loading
 * progress.
 */
package com.lanterio.video.status.whatsapp.home;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.dispatch.ProgressChromeClient;

import com.lanterio.video.status.whatsapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

import androidx.appcompat.app.ActionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.BannerAdsLoader;

public class PrivacyPolicy extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.privacypolicy);
        // The loader gets the outer banner container and three inner containers to choose from
        // when loading.
        new BannerAdsLoader(this, getApplicationContext(), (RelativeLayout) findViewById(R.id.Banner_ads), (RelativeLayout) findViewById(R.id.banner_custom), (RelativeLayout) findViewById(R.id.banner_admob), (RelativeLayout) findViewById(R.id.banner_unity)).load();
        WebView webView = (WebView) findViewById(R.id.webview_privacypolicy);
        webView.loadUrl("https://policy.example/home");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        // The chrome client gets the AVLoadingIndicatorView with selector 0.
        webView.setWebChromeClient(new ProgressChromeClient((AVLoadingIndicatorView) findViewById(R.id.progress_policy), 0));
    }

    @Override
    public final boolean onSupportNavigateUp() {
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
        // ViewPump wrapping lets its interceptors act on views inflated in this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
}
