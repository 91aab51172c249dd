/*
 * The app's Google banner listener, under the minified name its caller uses: kind 1 serves a
 * BannerAdsLoader. A loaded AdMob banner goes into the loader's AdMob container (placeholderView)
 * and is shown; a failed one falls back to a Unity banner, whose BannerListener in turn falls back
 * to the custom banner.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lanterio.video.status.whatsapp.AppData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ads.BannerAdsLoader;
import app.ads2.BannerListener;

public final class we0 extends AdListener {
    public final Object owner;
    public final int kind;
    public final AdView adView;

    public we0(Object owner, int kind, AdView adView) {
        this.owner = owner;
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 1:
                BannerAdsLoader loader = (BannerAdsLoader) owner;
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                loader.placeholderView.addView(adView, params);
                loader.fallbackView.setVisibility(View.VISIBLE);
                loader.nativeContainer.setVisibility(View.GONE);
                loader.bannerContainer.setVisibility(View.GONE);
                loader.placeholderView.setVisibility(View.VISIBLE);
                BannerAdsLoader.bannerShown = true;
                break;
            default:
                super.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 1:
                BannerAdsLoader loader = (BannerAdsLoader) owner;
                if (loader.activity == null) {
                    return;
                }
                BannerView unityBanner = new BannerView(loader.activity, AppData.bannerPlacement, new UnityBannerSize(320, 50));
                unityBanner.setListener(new BannerListener(loader));
                unityBanner.load();
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
        }
    }
}
