/*
 * Handles taps on a favourite row bound by FavoriteVideoAdapter, routing through the adapter's
 * CallbackDispatcher. Action 0 passes the video and its current position to onVideoAction. Any
 * other action builds a cancelable fvrtdialog on the dispatcher's target activity. That dialog's
 * delete button receives only the dispatcher and the position, not the video, so the item is
 * identified by index alone.
 */
package app.videolist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionClickListener;
import app.callback.CallbackDispatcher;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;

import java.util.Objects;

public final class FavoriteClickListener2 implements View.OnClickListener {
    public final int action;
    public final FavoriteVideoAdapter adapter;
    public final VideoColumname video;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RecyclerView.ViewHolder holder = this.holder;
        FavoriteVideoAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                {
                    CallbackDispatcher dispatcher = adapter.listener;
                    // This is read at tap time so it follows moves since binding; it may be
                    // RecyclerView.NO_POSITION (-1) during a removal.
                    int position = holder.getAdapterPosition();
                    dispatcher.onVideoAction(this.video, position);
                    return;
                }
            default:
                {
                    CallbackDispatcher dispatcher = adapter.listener;
                    int position = holder.getAdapterPosition();
                    // The target must be an ActivityFavorite_Q; any other type throws inside the
                    // try, and no dialog appears.
                    Object target = dispatcher.target;
                    try {
                        ((ActivityFavorite_Q) target).dialog = new Dialog((ActivityFavorite_Q) target);
                        ((ActivityFavorite_Q) target).dialog.setCancelable(true);
                        // The transparent ColorDrawable lets the dialog layout supply its own
                        // background; a missing window throws here and is caught.
                        Objects.requireNonNull(((ActivityFavorite_Q) target).dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        ((ActivityFavorite_Q) target).dialog.setContentView(R.layout.fvrtdialog);
                        TextView delete_btn = ((ActivityFavorite_Q) target).dialog.findViewById(R.id.delete_btn);
                        TextView cancel_btn = ((ActivityFavorite_Q) target).dialog.findViewById(R.id.cancel_btn);
                        // The position is fixed when the dialog opens, so a list change before the
                        // delete tap is not reflected.
                        delete_btn.setOnClickListener(new com.google.android.material.datepicker.v_2(dispatcher, position, 13));
                        cancel_btn.setOnClickListener(new ActionClickListener(7, dispatcher));
                        ((ActivityFavorite_Q) target).dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    public FavoriteClickListener2(FavoriteVideoAdapter adapter, VideoColumname video, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }
}
