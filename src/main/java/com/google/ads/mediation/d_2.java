package com.google.ads.mediation;

import android.content.Intent;
import android.view.View;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Below;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Save;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoFragment;

import ads.AdManager;
import app.dispatch.ClickDispatcher;
import app.listeners.CallbackDispatcher;
import app.statussaver.listeners.SaverHolder;

import java.util.Collection;
import java.util.List;

/**
 * App code under a library's minified name: the interstitial callback of the status-saver taps that
 * open a viewer from a stored path and position. Showing clears AdManager.interstitialAd; dismissing
 * requests the next interstitial and opens the viewer. Kinds (dispatcher -> fragment): 1
 * CallbackDispatcher -> SaverHolder's WSP_SavedFragment, 2 CallbackDispatcher ->
 * WSP_Below11ImageBusinessFragment, 3 ClickDispatcher -> WSP_Below11ImageFragment, 4
 * CallbackDispatcher -> WSP_Below11VideoBusinessFragment, 5 ClickDispatcher -> WSP_Below11VideoFragment.
 */
public final class d_2 extends FullScreenContentCallback {
    public final Object dispatcher;
    public final View view;
    public final int kind;

    public d_2(Object dispatcher, View view, int kind) {
        this.dispatcher = dispatcher;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdManager.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdManager.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        try {
            new AdManager(view.getContext()).loadInterstitial();
            switch (kind) {
                case 1: {
                    WSP_SavedFragment fragment = ((SaverHolder) ((CallbackDispatcher) dispatcher).target).fragment;
                    open(Play_Activity_Save.class, fragment.path, fragment.position, StatusSaverActivity.savedStatuses, WSP_SavedFragment.savedItems);
                    break;
                }
                case 2: {
                    WSP_Below11ImageBusinessFragment fragment = (WSP_Below11ImageBusinessFragment) ((CallbackDispatcher) dispatcher).target;
                    open(Play_Activity_Below.class, fragment.path, fragment.position, StatusSaverActivity.businessStatuses, fragment.items);
                    break;
                }
                case 3: {
                    WSP_Below11ImageFragment fragment = (WSP_Below11ImageFragment) ((ClickDispatcher) dispatcher).target;
                    open(Play_Activity_Below.class, fragment.selectedPath, fragment.selectedPosition, StatusSaverActivity.businessStatuses, fragment.items);
                    break;
                }
                case 4: {
                    WSP_Below11VideoBusinessFragment fragment = (WSP_Below11VideoBusinessFragment) ((CallbackDispatcher) dispatcher).target;
                    open(Play_Activity_Below.class, fragment.path, fragment.position, StatusSaverActivity.businessStatuses, fragment.items);
                    break;
                }
                default: {
                    WSP_Below11VideoFragment fragment = (WSP_Below11VideoFragment) ((ClickDispatcher) dispatcher).target;
                    open(Play_Activity_Below.class, fragment.selectedPath, fragment.selectedPosition, StatusSaverActivity.businessStatuses, fragment.mediaList);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Hands the fragment's statuses to the viewer's list and opens the viewer on the tapped one. */
    private <T> void open(Class<?> viewer, String path, int position, List<T> viewerList, Collection<? extends T> items) {
        Intent intent = new Intent(view.getContext(), viewer);
        intent.putExtra("path", path);
        intent.putExtra("myAdapterpos", position);
        viewerList.clear();
        viewerList.addAll(items);
        view.getContext().startActivity(intent);
    }
}
