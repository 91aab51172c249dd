package com.google.android.material.datepicker;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;

import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;
import customads.AdLoader;
import app.dispatch2.CallbackHolder;
import app.status.MediaAdapter;
import app.videolist.PositionCallback;

/**
 * App code under a library's minified name: a click on an item that knows its owner and position.
 * Kind 2: a frame thumbnail of the upload screen (owner MediaAdapter) becomes the selection and is
 * reported to the adapter's PositionCallback. Kinds 7, 11, 13: Delete in the favourite dialog of
 * ActivityFavorite_D (owner CallbackHolder), _P (ActionHandler), _Q (app.callback.CallbackDispatcher)
 * removes the row at position from the favourite table and the list. Every other kind (3, 4, 5, 10,
 * 12, 14-18) is the install button of a house ad: it opens the link of AppData.itemList at position.
 */
public final class v_2 implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public v_2(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        try {
            switch (kind) {
                case 2: {
                    MediaAdapter adapter = (MediaAdapter) owner;
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                    ((PositionCallback) adapter.listener).onPositionChanged(position);
                    break;
                }
                case 7: {
                    ActivityFavorite_D activity = (ActivityFavorite_D) ((CallbackHolder) owner).target;
                    VideoColumname item = (VideoColumname) activity.videos.get(position);
                    activity.database.getWritableDatabase().delete("fvrttable_d", "id = ?", new String[]{Integer.toString(item.getId())});
                    activity.videos.remove(position);
                    activity.adapter.notifyItemRemoved(position);
                    activity.adapter.notifyDataSetChanged();
                    if (activity.videos.isEmpty()) {
                        activity.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                    activity.dialog.dismiss();
                    break;
                }
                case 11: {
                    ActivityFavorite_P activity = (ActivityFavorite_P) ((ActionHandler) owner).target;
                    VideoColumname item = (VideoColumname) activity.videoList.get(position);
                    activity.database.getWritableDatabase().delete("fvrttable_p", "id = ?", new String[]{Integer.toString(item.getId())});
                    activity.videoList.remove(position);
                    activity.adapter.notifyItemRemoved(position);
                    activity.adapter.notifyDataSetChanged();
                    if (activity.videoList.isEmpty()) {
                        activity.noVideoLayout.setVisibility(View.VISIBLE);
                    }
                    activity.dialog.dismiss();
                    break;
                }
                case 13: {
                    ActivityFavorite_Q activity = (ActivityFavorite_Q) ((CallbackDispatcher) owner).target;
                    VideoColumname item = activity.videos.get(position);
                    activity.downloadStore.getWritableDatabase().delete("fvrttable_q", "id = ?", new String[]{Integer.toString(item.getId())});
                    activity.videos.remove(position);
                    activity.favoriteAdapter.notifyItemRemoved(position);
                    activity.favoriteAdapter.notifyDataSetChanged();
                    if (activity.videos.isEmpty()) {
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    activity.dialog.dismiss();
                    break;
                }
                default:
                    new AdLoader(view.getContext(), null, null).openLink((CustomadsColumname) AppData.itemList.get(position));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
