package com.lanterio.video.status.whatsapp.ads;

import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house-ad row and native rows of the Portrait home list, and the player's banner. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    @After
    public void defaults() {
        AdsScreens.defaults();
    }

    private static void assertOpensHouseUrl(AdsScreens s, View button) throws Exception {
        button.performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Harness.backend().baseUrl() + "/house/colour-puzzle", open.getDataString());
    }

    /** The list's first row is the backend's Myads entry; a tap opens its URL. */
    @Test
    public void houseAdRowShowsTheMyadsEntryAndOpensItsUrl() throws Exception {
        AdsScreens s = new AdsScreens(false, false).start();
        // the row is looked up again each step: a later page-1 answer rebinds the list's views
        View[] shown = new View[1];
        Harness.waitUntil(() -> {
            RecyclerView.ViewHolder holder = s.home.recyclerView.findViewHolderForAdapterPosition(0);
            shown[0] = holder == null ? null : holder.itemView;
            return shown[0] != null && shown[0].findViewById(R.id.ads_Click) != null
                    && shown[0].findViewById(R.id.ads_Click).getVisibility() == View.VISIBLE
                    && ((ImageView) shown[0].findViewById(R.id.adicon)).getDrawable() != null;
        });
        View row = shown[0];
        assertEquals("Colour Puzzle", ((TextView) row.findViewById(R.id.adtitle)).getText().toString());
        assertEquals("Match the colours and relax", ((TextView) row.findViewById(R.id.addes)).getText().toString());
        assertEquals("Install", ((TextView) row.findViewById(R.id.btn_install)).getText().toString());
        assertOpensHouseUrl(s, row.findViewById(R.id.ads_Click));
    }

    private static ViewGroup nativeSlot(AdsScreens s) throws Exception {
        int position = 0;
        while (((VideoColumname) FragmentHome_P.videos.get(position)).getViewtype() != 1) {
            position++;
        }
        ViewGroup slot = s.row(position).itemView.findViewById(R.id.native_plain);
        Harness.waitUntil(() -> slot.getChildCount() > 0);
        return slot;
    }

    /** A native row shows the Google stand-in's native ad. */
    @Test
    public void nativeRowShowsGoogleNativeAd() throws Exception {
        AdsScreens s = new AdsScreens(true, false).start();
        assertTrue(nativeSlot(s).getChildAt(0) instanceof NativeAdView);
    }

    /** With no fill, the native row shows the house native ad, whose button opens its URL. */
    @Test
    public void nativeRowFallsBackToTheHouseAd() throws Exception {
        AdsScreens s = new AdsScreens(false, false).start();
        View ad = nativeSlot(s).getChildAt(0);
        assertEquals("Colour Puzzle", ((TextView) ad.findViewById(R.id.txtappname)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.btninstall)).getText().toString());
        assertOpensHouseUrl(s, ad.findViewById(R.id.btninstall));
    }

    private static PlayerActivity_PF player(AdsScreens s) throws Exception {
        s.tap(1);
        return AdsScreens.open(PlayerActivity_PF.class, s.waitForStart(PlayerActivity_PF.class)).get();
    }

    /** The player's banner: Google's banner when it fills. */
    @Test
    public void bannerShowsGoogleBanner() throws Exception {
        PlayerActivity_PF player = player(new AdsScreens(true, false).start());
        ViewGroup admob = player.findViewById(R.id.banner_admob);
        Harness.waitUntil(() -> admob.getVisibility() == View.VISIBLE);
        assertTrue(admob.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, player.findViewById(R.id.Banner_ads).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.banner_unity).getVisibility());
    }

    /** Google at no fill: Unity's banner. */
    @Test
    public void bannerFallsBackToUnity() throws Exception {
        PlayerActivity_PF player = player(new AdsScreens(false, true).start());
        ViewGroup unity = player.findViewById(R.id.banner_unity);
        Harness.waitUntil(() -> unity.getVisibility() == View.VISIBLE);
        assertTrue(unity.getChildAt(0) instanceof BannerView);
        assertEquals(View.GONE, player.findViewById(R.id.banner_admob).getVisibility());
    }

    /** Both at no fill: the house banner, whose button opens its URL. */
    @Test
    public void bannerFallsBackToTheHouseBanner() throws Exception {
        AdsScreens s = new AdsScreens(false, false).start();
        PlayerActivity_PF player = player(s);
        ViewGroup custom = player.findViewById(R.id.banner_custom);
        Harness.waitUntil(() -> custom.getVisibility() == View.VISIBLE);
        View ad = custom.getChildAt(0);
        assertEquals("Colour Puzzle", ((TextView) ad.findViewById(R.id.txtappname)).getText().toString());
        assertEquals("Match the colours and relax", ((TextView) ad.findViewById(R.id.txtdescription)).getText().toString());
        assertOpensHouseUrl(s, ad.findViewById(R.id.btninstall));
    }
}
