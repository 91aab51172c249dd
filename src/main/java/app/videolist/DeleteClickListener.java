/*
 * Click listener for a video row. Mode 0 passes the video and its position to the adapter's
 * ClickDispatcher payload, and any other mode opens a delete confirmation dialog. The dialog is
 * built on the activity held in that dispatcher's target, which must be an ActivityDownload_Q, and
 * is stored in the activity's deleteDialog field. The dialog's delete button hands the dispatcher,
 * position and video to DeleteDownloadClickListener, and its cancel button goes to
 * ActionClickListener.
 */
package app.videolist;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;

import app.callback.ActionClickListener;
import app.callbacks.DeleteDownloadClickListener;
import app.dispatch.ClickDispatcher;

import java.util.Objects;

public final class DeleteClickListener implements View.OnClickListener {

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final MultiTypeVideoAdapter owner;
    public final VideoColumname video;
    public final int mode;


    public DeleteClickListener(MultiTypeVideoAdapter multiAdapter, VideoColumname data, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.owner = multiAdapter;
        this.video = data;

    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((ClickDispatcher) owner.payload).onVideoAction(video, holder.getAdapterPosition());
                break;
            default:
                // Ask for confirmation before deleting the downloaded video
                ClickDispatcher listener = (ClickDispatcher) owner.payload;
                // The position is captured when the dialog opens, so the delete button receives
                // the index the row had at this moment, not at confirmation.
                int position = holder.getAdapterPosition();
                try {
                    ActivityDownload_Q activity = (ActivityDownload_Q) listener.target;
                    activity.deleteDialog = new Dialog(activity);
                    activity.deleteDialog.setCancelable(true);
                    Window window = activity.deleteDialog.getWindow();
                    // A null window throws here. Like a failed cast of the target, it is caught
                    // below and no dialog is shown.
                    Objects.requireNonNull(window);
                    // The transparent background replaces the window's default one, so only the
                    // deletedialog layout itself is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.deleteDialog.setContentView(R.layout.deletedialog);
                    TextView deleteButton = (TextView) activity.deleteDialog.findViewById(R.id.delete_btn);
                    TextView cancelButton = (TextView) activity.deleteDialog.findViewById(R.id.cancel_btn);
                    deleteButton.setOnClickListener(new DeleteDownloadClickListener(listener, position, video, 3));
                    cancelButton.setOnClickListener(new ActionClickListener(6, listener));
                    activity.deleteDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }

    }
}
