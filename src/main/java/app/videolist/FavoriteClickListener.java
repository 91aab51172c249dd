/*
 * Click handler for a favourite row. Kind 0 asks the presenter to open the video at the row's
 * current position. Any other kind builds a dialog with delete and cancel buttons on the
 * presenter's target, which must be an ActivityFavorite_P, stores it in that activity's dialog
 * field and shows it; the delete button receives the position captured at tap time.
 */
package app.videolist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;

import java.util.Objects;

import app.callback.ActionHandler;
import app.callback.ActionClickListener;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteAdapter adapter;
    public final VideoColumname video;
    public final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.adapter.presenter.onVideoAction(this.video, this.viewHolder.getAdapterPosition());
                return;
            default:

                ActionHandler handler = this.adapter.presenter;
                // The position is read once, at tap time, and handed to the delete button's
                // listener.
                int c = this.viewHolder.getAdapterPosition();
                try {
                    ((ActivityFavorite_P) handler.target).dialog = new Dialog((ActivityFavorite_P) handler.target);
                    ((ActivityFavorite_P) handler.target).dialog.setCancelable(true);
                    // Colour 0 gives a transparent window background. If the dialog has no window,
                    // requireNonNull throws here and the exception is caught below.
                    Objects.requireNonNull(((ActivityFavorite_P) handler.target).dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                    ((ActivityFavorite_P) handler.target).dialog.setContentView(R.layout.fvrtdialog);
                    TextView delBtn = ((ActivityFavorite_P) handler.target).dialog.findViewById(R.id.delete_btn);
                    TextView cancelBtn = ((ActivityFavorite_P) handler.target).dialog.findViewById(R.id.cancel_btn);

                    delBtn.setOnClickListener(new com.google.android.material.datepicker.v_2(handler, c, 11));
                    // This ActionClickListener is the app.callback type imported above, not the
                    // card listener in this package.
                    cancelBtn.setOnClickListener(new ActionClickListener(4, handler));
                    ((ActivityFavorite_P) handler.target).dialog.show();
                    return;
                } catch (Exception e) {
                    // A target that is not an ActivityFavorite_P fails the cast and ends up here,
                    // so no dialog appears.
                    e.printStackTrace();
                    return;
                }
        }
    }

    public FavoriteClickListener(FavoriteAdapter adapter, VideoColumname video, RecyclerView.ViewHolder holder, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.video = video;
        this.viewHolder = holder;
    }
}
