/*
 * Shared load step for ad loaders. It turns the query info and the configured ad string into an ad
 * request and hands it to the subclass's loadAd. When there is no query info, it reports an error
 * through the handler instead.
 */
package talnenor;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import scaradapter.ScarAd;
import scaradapter.ScarAdMetadata;
import scaradapter.ScarLoadListener;

public abstract class BaseScarLoader implements ScarAd {

	public final QueryInfo queryInfo;
	public final ScarAdMetadata config;
	public final com.unity3d.scar.adapter.common.c_2 handler;

	public BaseScarLoader(Context context, ScarAdMetadata config,
						  QueryInfo queryInfo, com.unity3d.scar.adapter.common.c_2 signalCallbacksAdapter) {
		this.config = config;
		this.queryInfo = queryInfo;
		this.handler = signalCallbacksAdapter;
	}

	@Override
	public final void load(ScarLoadListener adLoadCallback) {
		// Without query info no request can be built, so loadAd is never called and the load
		// listener gets nothing. Only the handler learns of the failure.
		if (queryInfo != null) {
			AdInfo adInfo = new AdInfo(queryInfo, config.getAdString());
			AdRequest request = new AdRequest.Builder().setAdInfo(adInfo).build();

			loadAd(request, adLoadCallback);
		} else {
			com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.b(config);
			handler.handleError(error);
		}
	}

	public abstract void loadAd(AdRequest request, ScarLoadListener adLoadCallback);

}
