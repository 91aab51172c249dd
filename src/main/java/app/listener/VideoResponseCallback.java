/*
 * Handles the Retrofit reply for a page of videos on a Category_Select_D screen. caseIndex 0
 * treats the reply as a fresh load: it adds the reply's items to the screen's list, builds a new
 * ThumbVideoAdapter over that list, and drives the swipe-refresh spinner and the empty layout. Any
 * other caseIndex appends rows to the existing adapter and only hides the loading indicator. Both
 * paths store the next page token on the screen for the following request.
 */
package app.listener;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.model.VideoGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dispatch2.CallbackHolder;
import app.videolist.ThumbVideoAdapter;

public final class VideoResponseCallback implements Callback {

    /**
     * 0 selects the fresh-load branch in both callbacks, and every other value selects the append
     * branch.
     */
    public final int caseIndex;
    public final Category_Select_D owner;

    @Override
    public final void onFailure( Call call, Throwable throwable ){
        // A failed fresh load stops the spinner and shows the empty layout. A failed append only
        // hides the indicator, so the rows already shown stay in place.
        switch( caseIndex ){
            default:
                owner.loadingIndicator.setVisibility( View.GONE );
                return;
            case 0:
                owner.swipeRefresh.setRefreshing( false );
                owner.noVideoLayout.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public final void onResponse( Call call, Response response ){
        final Category_Select_D videoIdback = owner;

        switch( caseIndex ){
            default:

                if( response.body() != null ){

                    final VideoGet videoGetModel = (VideoGet)response.body();

                    final String success = videoGetModel.success;

                    // The comparison ignores case, so "TRUE" counts as success, while a null
                    // success string compares false and is handled as a failed reply.
                    final boolean equals = "true".equalsIgnoreCase( success );

                    if( equals ){

                        final String nextPageToken = videoGetModel.nextPageToken;

                        // A missing token is stored as "0", so pageToken is not null after a
                        // successful reply.
                        if( nextPageToken != null )
                            videoIdback.pageToken = nextPageToken;

                        else videoIdback.pageToken = "0";

                        // With 20 rows already in items and an insert that adds 12 rows, start is
                        // 20 and the notified range covers positions 20 to 31.
                        final int start = videoIdback.items.size();
                        AppData.insertAdPlaceholders( videoGetModel.items, videoIdback.items );

                        // Called with the size before the insert and the number of rows that were
                        // added; run it only after the insert.
                        videoIdback.adapter.notifyItemRangeInserted( start, videoIdback.items.size() - start );

                        videoIdback.loadingIndicator.setVisibility( View.GONE );
                    }
                    else{
                        // An unsuccessful body keeps the current rows and page token, and only the
                        // indicator is hidden.
                        videoIdback.loadingIndicator.setVisibility( View.GONE );
                    }

                }
                else{
                    videoIdback.loadingIndicator.setVisibility( View.GONE );
                }

                return;
            case 0:
                if( response.body() != null ){

                    final VideoGet videoGetModel = (VideoGet)response.body();

                    final String success = videoGetModel.success;
                    final boolean equals = "true".equalsIgnoreCase( success );

                    if( equals ){
                        final String nextPageToken = videoGetModel.nextPageToken;

                        if( nextPageToken != null )
                            videoIdback.pageToken = nextPageToken;
                        else
                            videoIdback.pageToken = "0";

                        // Items are not cleared here, so whatever the screen's list holds before
                        // the call stays ahead of the new rows.
                        AppData.insertAdPlaceholders( videoGetModel.items, videoIdback.items );

                        final ThumbVideoAdapter adapter =
                                new ThumbVideoAdapter( videoIdback.getApplicationContext(), videoIdback, videoIdback.items, new CallbackHolder( 18, this ) );

                        // The new adapter is stored on the screen before setAdapter. The append
                        // branch and the grid's ViewTypeAdapter (kind 0) both read this field, so
                        // they work on the same adapter.
                        videoIdback.adapter = adapter;

                        videoIdback.recyclerView.setAdapter( adapter );

                        videoIdback.swipeRefresh.setRefreshing( false );

                        videoIdback.noVideoLayout.setVisibility( View.GONE );
                    }
                    else{
                        // A body whose success is not "true" is treated as an empty result. The
                        // empty layout is shown, and any adapter set earlier stays on the recycler
                        // view.
                        videoIdback.swipeRefresh.setRefreshing( false );

                        videoIdback.noVideoLayout.setVisibility( View.VISIBLE );
                    }

                }
                else{
                    videoIdback.swipeRefresh.setRefreshing( false );

                    videoIdback.noVideoLayout.setVisibility( View.VISIBLE );
                }

                return;
        }
    }

    public VideoResponseCallback( Category_Select_D videoIdback, int kind ){
        this.caseIndex = kind;
        this.owner = videoIdback;
    }
}
