/*
 * Fills one house-ad row once the ad request enqueued by an adapter completes. On a response with
 * a body it makes the holder's click area visible, stores the body in the adapter's ad field,
 * copies title, description and button text into the holder, loads the icon with Glide and
 * installs a ClickHandler. On a null body or a failure it hides the click area instead. The
 * adapters shown here bind ad rows from that stored field when it is set and only request when it
 * is null, so one successful response lets later binds of that adapter render ads without a new
 * request. The variant given at construction fixes both casts and the ClickHandler code for the
 * life of the callback.
 */
package app.videolist;

import android.view.View;

import app.ui.helpers.ClickHandler;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.myadsmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Retrofit callback for the house ad request, shared by several adapters. The variant selects the
 * concrete adapter and holder classes to cast to, so it must match the pair passed to the
 * constructor, or a ClassCastException is thrown. Variants: 0 ThumbVideoAdapter/AdViewHolder3, 1
 * VideoAdapter/AdHolder, 2 VideoAdapter2/AdViewHolder2, 3 VideoAdapter4/AdViewHolder4, 4
 * VideoAdapter2/AdViewHolder, 5 VideoListAdapter2/AdLinearViewHolder, 6
 * VideoAdapter3/NativeAdViewHolder, and any other value AdDataHolderD/AdViewHolder5.
 */
public final class AdLoadCallback implements Callback {
    /**
     * Switch key read by both callback methods; a value outside 0 to 6 is not rejected but falls
     * into the default branches, so it selects the last cast pair listed above.
     */
    public final int variant;
    /**
     * Receives the response body in its ad field; the adapters read that field on their next bind
     * of an ad row.
     */
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    /**
     * The holder bound when the request was enqueued; only its click area, text views and icon are
     * touched here.
     */
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;

    /**
     * Every branch logs the throwable and hides the ad area, so a network or conversion error
     * collapses the row instead of leaving an empty card; the adapter's ad field is not touched.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        int i = this.variant;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
        // Each case ends in return, so exactly one cast runs and there is no fall-through between
        // variants.
        switch (i) {
            case 0:
                // No retry is scheduled here; the row is requested again only when an adapter
                // binds it while its ad field is still null.
                t.printStackTrace();
                ((AdViewHolder3) viewHolder).clickLayout.setVisibility(View.GONE);
                return;
            case 1:
                t.printStackTrace();
                ((AdHolder) viewHolder).clickArea.setVisibility(View.GONE);
                return;
            case 2:
                t.printStackTrace();
                ((AdViewHolder2) viewHolder).clickArea.setVisibility(View.GONE);
                return;
            case 3:
                t.printStackTrace();
                ((AdViewHolder4) viewHolder).adClickArea.setVisibility(View.GONE);
                return;
            case 4:
                t.printStackTrace();
                ((AdViewHolder) viewHolder).adClickArea.setVisibility(View.GONE);
                return;
            case 5:
                t.printStackTrace();
                ((AdLinearViewHolder) viewHolder).clickArea.setVisibility(View.GONE);
                return;
            case 6:
                ((NativeAdViewHolder) viewHolder).clickLayout.setVisibility(View.GONE);
                t.printStackTrace();
                return;
            // Reached for 7 and for any other value outside 0 to 6, negative values included.
            default:
                t.printStackTrace();
                ((AdViewHolder5) viewHolder).clickArea.setVisibility(View.GONE);
    }
    }

    /**
     * Retrofit calls this for any HTTP response, including error statuses, for which body() is
     * null and the row is hidden just as on failure. With a body, each case shows the area first
     * and then fills it inside a try; an exception part-way is only logged, so the area stays
     * visible with whatever fields were already set. The body is cast to myadsmodel without a
     * check, so the call each adapter enqueues must be typed to that model.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.variant;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
        androidx.recyclerview.widget.RecyclerView.Adapter listAdapter = this.adapter;
        switch (i) {
            case 0:
                // Checked before the try, so a null body never reaches the casts or the adapter
                // field.
                if (response.body() != null) {
                    // Example for variant 0: a body whose adtitle, addes and adstype are set puts
                    // those three strings into titleText, descriptionText and installButton, and
                    // its adsicon becomes the Glide source for iconImage.
                    try {
                        ((AdViewHolder3) viewHolder).clickLayout.setVisibility(View.VISIBLE);
                        ((ThumbVideoAdapter) listAdapter).adModel = (myadsmodel) response.body();

                        ((AdViewHolder3) viewHolder).titleText.setText(((ThumbVideoAdapter) listAdapter).adModel.adtitle);
                        ((AdViewHolder3) viewHolder).descriptionText.setText(((ThumbVideoAdapter) listAdapter).adModel.addes);
                        ((AdViewHolder3) viewHolder).installButton.setText(((ThumbVideoAdapter) listAdapter).adModel.adstype);
                        // The adbg colour stands in for the icon until Glide finishes, matching
                        // the placeholder the adapters use for cached ads.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.color.adbg);
                        // Glide is bound to the adapter's stored context rather than the holder's
                        // view. The ClickHandler set next receives this callback, not the adapter,
                        // with code 10; the other variants use 12, 14, 16, 18, 20, 22 and 24,
                        // while the adapters pass themselves with their own codes when binding
                        // from a cached ad.
                        Glide.with((((ThumbVideoAdapter) listAdapter).context)).load(((ThumbVideoAdapter) listAdapter).adModel.adsicon).apply(options).into(((AdViewHolder3) viewHolder).iconImage);

                        ((AdViewHolder3) viewHolder).clickLayout.setOnClickListener(new ClickHandler(10, this));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((AdViewHolder3) viewHolder).clickLayout.setVisibility(View.GONE);
                }
                return;
            // VideoAdapter keeps the ad in a field named myAd, not adModel; the field read back
            // for the texts is the one just written.
            case 1:
                if (response.body() != null) {
                    try {
                        ((AdHolder) viewHolder).clickArea.setVisibility(View.VISIBLE);
                        ((VideoAdapter) listAdapter).myAd = (myadsmodel) response.body();

                        ((AdHolder) viewHolder).titleView.setText(((VideoAdapter) listAdapter).myAd.adtitle);
                        ((AdHolder) viewHolder).descView.setText(((VideoAdapter) listAdapter).myAd.addes);
                        ((AdHolder) viewHolder).buttonView.setText(((VideoAdapter) listAdapter).myAd.adstype);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.color.adbg);
                        Glide.with(((VideoAdapter) listAdapter).context).load(((VideoAdapter) listAdapter).myAd.adsicon).apply(options).into(((AdHolder) viewHolder).iconView);

                        ((AdHolder) viewHolder).clickArea.setOnClickListener(new ClickHandler(12, this));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((AdHolder) viewHolder).clickArea.setVisibility(View.GONE);
                }
                return;
            // VideoAdapter2 enqueues this variant from its mode 0 ad rows, which use
            // AdViewHolder2.
            case 2:
                if (response.body() != null) {
                    try {
                        ((AdViewHolder2) viewHolder).clickArea.setVisibility(View.VISIBLE);
                        ((VideoAdapter2) listAdapter).adModel = (myadsmodel) response.body();
                        ((AdViewHolder2) viewHolder).adTitle.setText(((VideoAdapter2) listAdapter).adModel.adtitle);
                        ((AdViewHolder2) viewHolder).adDescription.setText(((VideoAdapter2) listAdapter).adModel.addes);
                        ((AdViewHolder2) viewHolder).installButton.setText(((VideoAdapter2) listAdapter).adModel.adstype);
                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with(((VideoAdapter2) listAdapter).context).load(((VideoAdapter2) listAdapter).adModel.adsicon).apply(options).into(((AdViewHolder2) viewHolder).adIcon);

                        ((AdViewHolder2) viewHolder).clickArea.setOnClickListener(new ClickHandler(14, this));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((AdViewHolder2) viewHolder).clickArea.setVisibility(View.GONE);
                }
                return;
            // Same steps as variant 2, with the click area named adClickArea on AdViewHolder4 and
            // ClickHandler code 16.
            case 3:
                if (response.body() != null) {
                    try {
                        ((AdViewHolder4) viewHolder).adClickArea.setVisibility(View.VISIBLE);
                        ((VideoAdapter4) listAdapter).adModel = (myadsmodel) response.body();
                        ((AdViewHolder4) viewHolder).adTitle.setText(((VideoAdapter4) listAdapter).adModel.adtitle);
                        ((AdViewHolder4) viewHolder).adDescription.setText(((VideoAdapter4) listAdapter).adModel.addes);
                        ((AdViewHolder4) viewHolder).installButton.setText(((VideoAdapter4) listAdapter).adModel.adstype);
                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with(((VideoAdapter4) listAdapter).context).load(((VideoAdapter4) listAdapter).adModel.adsicon).apply(options).into(((AdViewHolder4) viewHolder).adIcon);

                        ((AdViewHolder4) viewHolder).adClickArea.setOnClickListener(new ClickHandler(16, this));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((AdViewHolder4) viewHolder).adClickArea.setVisibility(View.GONE);
                }
                return;
            // Writes the same VideoAdapter2.adModel field as variant 2; VideoAdapter2 enqueues
            // this variant from modes other than 0, whose ad rows use AdViewHolder instead of
            // AdViewHolder2, so one cached ad serves either layout.
            case 4:
                if (response.body() != null) {
                    try {
                        ((AdViewHolder) viewHolder).adClickArea.setVisibility(View.VISIBLE);
                        ((VideoAdapter2) listAdapter).adModel = (myadsmodel) response.body();
                        ((AdViewHolder) viewHolder).adTitle.setText(((VideoAdapter2) listAdapter).adModel.adtitle);
                        ((AdViewHolder) viewHolder).adDescription.setText(((VideoAdapter2) listAdapter).adModel.addes);
                        ((AdViewHolder) viewHolder).installButton.setText(((VideoAdapter2) listAdapter).adModel.adstype);
                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with(((VideoAdapter2) listAdapter).context).load(((VideoAdapter2) listAdapter).adModel.adsicon).apply(options).into(((AdViewHolder) viewHolder).adIcon);

                        ((AdViewHolder) viewHolder).adClickArea.setOnClickListener(new ClickHandler(18, this));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((AdViewHolder) viewHolder).adClickArea.setVisibility(View.GONE);
                }
                return;
            // Enqueued by VideoListAdapter2 for its slider ad rows, which use AdLinearViewHolder.
            case 5:
                if (response.body() != null) {
                    try {
                        ((AdLinearViewHolder) viewHolder).clickArea.setVisibility(View.VISIBLE);
                        ((VideoListAdapter2) listAdapter).adModel = (myadsmodel) response.body();

                        ((AdLinearViewHolder) viewHolder).adTitle.setText(((VideoListAdapter2) listAdapter).adModel.adtitle);
                        ((AdLinearViewHolder) viewHolder).adDescription.setText(((VideoListAdapter2) listAdapter).adModel.addes);
                        ((AdLinearViewHolder) viewHolder).installButton.setText(((VideoListAdapter2) listAdapter).adModel.adstype);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.color.adbg);
                        Glide.with(((VideoListAdapter2) listAdapter).context).load(((VideoListAdapter2) listAdapter).adModel.adsicon).apply(options).into(((AdLinearViewHolder) viewHolder).adIcon);

                        ((AdLinearViewHolder) viewHolder).clickArea.setOnClickListener(new ClickHandler(20, this));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((AdLinearViewHolder) viewHolder).clickArea.setVisibility(View.GONE);
                }
                return;
            // VideoAdapter3 keeps the ad in a field named myAds.
            case 6:
                if (response.body() != null) {
                    try {
                        ((NativeAdViewHolder) viewHolder).clickLayout.setVisibility(View.VISIBLE);
                        ((VideoAdapter3) listAdapter).myAds = (myadsmodel) response.body();
                        ((NativeAdViewHolder) viewHolder).titleText.setText(((VideoAdapter3) listAdapter).myAds.adtitle);
                        ((NativeAdViewHolder) viewHolder).descriptionText.setText(((VideoAdapter3) listAdapter).myAds.addes);
                        ((NativeAdViewHolder) viewHolder).installButton.setText(((VideoAdapter3) listAdapter).myAds.adstype);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.color.adbg);
                        Glide.with(((VideoAdapter3) listAdapter).context).load(((VideoAdapter3) listAdapter).myAds.adsicon).apply(options).into(((NativeAdViewHolder) viewHolder).iconImage);
                        ((NativeAdViewHolder) viewHolder).clickLayout.setOnClickListener(new ClickHandler(22, this));

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((NativeAdViewHolder) viewHolder).clickLayout.setVisibility(View.GONE);
                }
                return;
            default:
                if (response.body() != null) {
    try {
                        ((AdViewHolder5) viewHolder).clickArea.setVisibility(View.VISIBLE);
                        ((AdDataHolderD) listAdapter).adModel = (myadsmodel) response.body();
    
                        ((AdViewHolder5) viewHolder).titleText.setText(((AdDataHolderD) listAdapter).adModel.adtitle);
                        ((AdViewHolder5) viewHolder).descText.setText(((AdDataHolderD) listAdapter).adModel.addes);
                        ((AdViewHolder5) viewHolder).installButton.setText(((AdDataHolderD) listAdapter).adModel.adstype);
                        RequestOptions options = new RequestOptions()
                                    .placeholder(R.color.adbg);
                        Glide.with(((AdDataHolderD) listAdapter).context).load(((AdDataHolderD) listAdapter).adModel.adsicon).apply(options).into(((AdViewHolder5) viewHolder).iconView);
    
                        ((AdViewHolder5) viewHolder).clickArea.setOnClickListener(new ClickHandler(24, this));
    
                }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ((AdViewHolder5) viewHolder).clickArea.setVisibility(View.GONE);
                }
    }
    }

    /**
     * The adapters shown pass themselves, the ad holder they just bound and 2, 4 or 5. All three
     * fields are final, so a fresh callback is created for each enqueued call.
     */
    public AdLoadCallback(androidx.recyclerview.widget.RecyclerView.Adapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        this.variant = i;
        this.adapter = adapter;
        this.holder = holder;
    }
}
