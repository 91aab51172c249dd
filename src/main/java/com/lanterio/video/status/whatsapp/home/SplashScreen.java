/*
 * Opening activity that shows a loading spinner and checks whether a Wi-Fi or mobile network is
 * connected. With no connection it hides the spinner and shows a retry dialog. Otherwise it
 * decodes the stored app id, requests it through the shared API client, and hands the asynchronous
 * response to a callback dispatcher along with this activity. Fonts and other view inflation go
 * through ViewPump via the wrapped base context.
 */
package com.lanterio.video.status.whatsapp.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import app.listeners.CallbackDispatcher;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import dialogs.RetryClickListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.network.ApiClientProvider;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends Activity {
    public AVLoadingIndicatorView progressBar;
    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splashscreen);
        this.progressBar = (AVLoadingIndicatorView) findViewById(R.id.bottom_progressbar);
        this.progressBar.setVisibility(View.VISIBLE);
        // z starts true and is cleared only when neither flag is set; z2 records a connected Wi-Fi
        // network, z3 a connected mobile one.
        boolean z = true;
        boolean z2 = false;
        boolean z3 = false;
        // Type names are matched case-insensitively, and any network whose type is neither Wi-Fi
        // nor mobile never counts as a connection here.
        for (NetworkInfo networkInfo : ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            if ("WIFI".equalsIgnoreCase(networkInfo.getTypeName()) && networkInfo.isConnected()) {
                z2 = true;
            }
            if ("MOBILE".equalsIgnoreCase(networkInfo.getTypeName()) && networkInfo.isConnected()) {
                z3 = true;
            }
        }
        if (!z2 && !z3) {
            z = false;
        }
        if (!z) {
            // Hiding the spinner leaves the dialog as the only thing on screen.
            this.progressBar.setVisibility(View.GONE);
            // Creating AlertDialog
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this);
            // Because the dialog cannot be cancelled, the retry button is the only way to dismiss
            // it.
            builder.setCancelable(false);
            builder.setTitle("No internet connection");
            builder.setMessage("Please check your internet connection");
            builder.setPositiveButton(this.getResources().getString(R.string.try_again), new RetryClickListener(this, 2));
            builder.create().show();
        } else {
            // The app id is kept as URL-safe Base64 without padding or line breaks
            ApiClientProvider.getClient().create(ApiInterface.class).apsid(
                    new String(Base64.decode(AppData.appid(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)))
                    .enqueue(new CallbackDispatcher(9, this));
        }
    }

    @Override 
    public final void attachBaseContext(Context context) { 
        // ViewPump has to wrap the context here, before any layout is inflated, so that its
        // interceptors apply to this activity's views.
        Context wrapped = ViewPumpContextWrapper.wrap(context); 
        super.attachBaseContext(wrapped); 
    }
}
