/*
 * Handles taps on a downloaded-video row from MultiTypeVideoAdapter mode 0, whose payload must be
 * a DownloadErrorListener. Action 0 forwards the video and its position to onItemClick. Any other
 * action opens a cancelable confirmation dialog on the listener's target activity and wires that
 * dialog's delete and cancel buttons. The position is read from the holder at tap time, not at
 * bind time, so it follows any moves since binding.
 */
package app.videolist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DeleteDownloadClickListener;
import app.appbar.DownloadErrorListener;
import app.ui.helpers.ClickHandler;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final int action;
    public final MultiTypeVideoAdapter adapter;
    public final VideoColumname video;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoColumname video = this.video;
        RecyclerView.ViewHolder holder = this.holder;
        MultiTypeVideoAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                ((DownloadErrorListener) adapter.payload).onItemClick(video, holder.getAdapterPosition());
                return;
            default:
                {
                    DownloadErrorListener listener = (DownloadErrorListener) adapter.payload;
                    // This can be RecyclerView.NO_POSITION (-1) if the row is being removed, and
                    // it is passed on as is.
                    int position = holder.getAdapterPosition();
                    // The target must be an ActivityDownload_D; any other type throws
                    // ClassCastException inside the try, the catch absorbs it, and no dialog
                    // appears.
                    Object target = listener.target;
                    try {
                        ((ActivityDownload_D) target).dialog = new Dialog((ActivityDownload_D) target);
                        ((ActivityDownload_D) target).dialog.setCancelable(true);
                        // ColorDrawable(0) is fully transparent, so the deletedialog layout draws
                        // its own background. A null window throws here and ends the attempt
                        // before show.
                        Objects.requireNonNull(((ActivityDownload_D) target).dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                        ((ActivityDownload_D) target).dialog.setContentView(R.layout.deletedialog);
                        TextView delete_btn = ((ActivityDownload_D) target).dialog.findViewById(R.id.delete_btn);
                        TextView cancel_btn = ((ActivityDownload_D) target).dialog.findViewById(R.id.cancel_btn);
                        delete_btn.setOnClickListener(new DeleteDownloadClickListener(listener, position, video, 0));
                        cancel_btn.setOnClickListener(new ClickHandler(26, listener));
                        ((ActivityDownload_D) target).dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    public DownloadClickListener(MultiTypeVideoAdapter adapter, VideoColumname video, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }
}
