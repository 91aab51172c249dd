/*
 * Handles taps on a favorites-list card; the adapter's payload is cast to SwitchCallback for both
 * paths. Mode 0 forwards the video and its current position to onVideoAction. Any other mode opens
 * a cancelable confirmation dialog on the favorites activity: its delete button calls
 * removeFavoriteAt and its cancel button calls callback(1).
 */
package app.videolist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.Objects;

import app.dispatch2.SwitchCallback;

public final class FavoriteClickListener3 implements View.OnClickListener {

    public final int mode;
    public final MultiTypeVideoAdapter holder;
    public final VideoColumname video;
    /**
     * The row's view holder, read at click time for its current adapter position.
     */
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder adapter;

    public FavoriteClickListener3(MultiTypeVideoAdapter holder, VideoColumname video, androidx.recyclerview.widget.RecyclerView.ViewHolder adapter, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.video = video;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        switch (mode)  {
            case 0:
                ((SwitchCallback)holder.payload).onVideoAction(video, adapter.getAdapterPosition());
                break;
            default:
                SwitchCallback callback = (SwitchCallback) holder.payload;
                // The position is captured when the dialog opens, so delete removes that index
                // even if the list shifts before the tap.
                int position = adapter.getAdapterPosition();
                //shows the dialog box
                try {
                    ((ActivityFavorite_F) callback.target).dialog = new Dialog((ActivityFavorite_F)callback.target);
                    ((ActivityFavorite_F) callback.target).dialog.setCancelable(true);

                    // A transparent window background leaves only the layout's content visible; if
                    // getWindow() returns null, requireNonNull throws, the catch below runs and no
                    // dialog is shown.
                    Objects.requireNonNull(((ActivityFavorite_F) callback.target).dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    ((ActivityFavorite_F) callback.target).dialog.setContentView(R.layout.fvrtdialog);

                    // Both buttons are looked up in R.layout.fvrtdialog, so setContentView must
                    // run before these lookups.
                    TextView del = (TextView) ((ActivityFavorite_F) callback.target).dialog.findViewById(R.id.delete_btn);
                    TextView cancel = (TextView) ((ActivityFavorite_F) callback.target).dialog.findViewById(R.id.cancel_btn);
                    del.setOnClickListener(v1 -> {

                        callback.removeFavoriteAt(position);
                    });

                    cancel.setOnClickListener(v12 -> {

                        callback.callback(1);
                    });

                    //shows the dialog box
                    ((ActivityFavorite_F) callback.target).dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
