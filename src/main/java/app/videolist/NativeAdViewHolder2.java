/*
 * Builds a row holder for an ad slot and starts loading an ad into the slot's native_plain
 * container as soon as the holder is created. Each constructor takes an adapter only to borrow its
 * context and activity. Some start a NativeAdLoader and others a BannerAdLoader, so the adapter
 * type passed in decides which kind of ad fills the slot. The holder keeps no fields, so loading
 * starts once per created holder. Any exception during setup is printed and swallowed, which
 * leaves the slot empty without stopping list creation.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

import app.ads2.BannerAdLoader;
import app.ads2.NativeAdLoader;
import app.network.ApiClient;

public final class NativeAdViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Passes the adapter's typeMap and activity fields, cast to Context and Activity, to a native
     * ad loader. If either cast fails, the ClassCastException is caught below like any other setup
     * failure.
     */
    public NativeAdViewHolder2(MultiTypeVideoAdapter videoAdapter4, View view) {
        super(view);

        // Wraps construction and loading so that any failure only prints a trace. super(view) has
        // already run, so RecyclerView still receives a usable holder.
        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader((Context) videoAdapter4.typeMap, (Activity) videoAdapter4.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Native ad variant for ThumbVideoAdapter, using its context and activity fields directly.
     */
    public NativeAdViewHolder2(ThumbVideoAdapter thumbVideoAdapter, View view) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader(thumbVideoAdapter.context, thumbVideoAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * VideoAdapter4 rows get a banner instead of a native ad, but it goes into the same
     * native_plain container.
     */
    public NativeAdViewHolder2(VideoAdapter4 videoAdapter4, View view) {
        super(view);

        try {

            BannerAdLoader adManager = null;
            adManager = new BannerAdLoader(videoAdapter4.context, videoAdapter4.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Banner variant for VideoListAdapter2, using its context and activity.
     */
    public NativeAdViewHolder2(VideoListAdapter2 videoListAdapter2, View view) {
        super(view);

        try {

            BannerAdLoader adManager = null;
            adManager = new BannerAdLoader(videoListAdapter2.context, videoListAdapter2.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Banner variant for AdDataHolderD, using its context and activity.
     */
    public NativeAdViewHolder2(AdDataHolderD videoAdapter, View view) {
        super(view);

        try {

            BannerAdLoader adManager = null;
            adManager = new BannerAdLoader(videoAdapter.context, videoAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Banner variant for VideoAdapter, using its context and activity.
     */
    public NativeAdViewHolder2(VideoAdapter videoAdapter, View view) {
        super(view);

        try {

            BannerAdLoader adManager = null;
            adManager = new BannerAdLoader(videoAdapter.context, videoAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Native ad variant for FavoriteVideoAdapter, using its context and activity.
     */
    public NativeAdViewHolder2(FavoriteVideoAdapter videoAdapter, View view) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader(videoAdapter.context, videoAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Native ad variant for VideoAdapter2, using its context and activity.
     */
    public NativeAdViewHolder2(VideoAdapter2 videoAdapter, View view) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader(videoAdapter.context, videoAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Loads a native ad exactly as the two-argument MultiTypeVideoAdapter constructor does, with
     * the same casts of typeMap and activity.
     */
    public NativeAdViewHolder2(MultiTypeVideoAdapter videoAdapter4, View view, ApiClient videoAdapter) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader((Context) videoAdapter4.typeMap, (Activity) videoAdapter4.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Loads a native ad exactly as the two-argument VideoAdapter2 constructor does.
     */
    public NativeAdViewHolder2(VideoAdapter2 videoAdapter, View view, int a) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader(videoAdapter.context, videoAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads a native ad exactly as the two-argument MultiTypeVideoAdapter constructor does.
     */
    public NativeAdViewHolder2(MultiTypeVideoAdapter videoAdapter4, View view, int a) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader((Context) videoAdapter4.typeMap, (Activity) videoAdapter4.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Native ad variant that VideoAdapter3 creates for its view type 1 rows.
     */
    public NativeAdViewHolder2(VideoAdapter3 videoAdapter, View view) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader(videoAdapter.context, videoAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same native loading and casts as the other MultiTypeVideoAdapter constructors.
     */
    public NativeAdViewHolder2(MultiTypeVideoAdapter videoAdapter4, View view, Object obj) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader((Context) videoAdapter4.typeMap, (Activity) videoAdapter4.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same native loading and casts as the other MultiTypeVideoAdapter constructors.
     */
    public NativeAdViewHolder2(MultiTypeVideoAdapter videoAdapter4, View view, BaseItemView obj) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader((Context) videoAdapter4.typeMap, (Activity) videoAdapter4.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Native ad variant for FavoriteAdapter, using its context and activity.
     */
    public NativeAdViewHolder2(FavoriteAdapter favoriteAdapter, View view) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader(favoriteAdapter.context, favoriteAdapter.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same native loading and casts as the other MultiTypeVideoAdapter constructors.
     */
    public NativeAdViewHolder2(MultiTypeVideoAdapter videoAdapter4, View view, BaseItem obj) {
        super(view);

        try {

            NativeAdLoader adManager = null;
            adManager = new NativeAdLoader((Context) videoAdapter4.typeMap, (Activity) videoAdapter4.activity, view.findViewById(R.id.native_plain));
            adManager.load();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
