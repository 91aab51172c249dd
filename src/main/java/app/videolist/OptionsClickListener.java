/*
 * Click listener for a favorites list row, with two behaviours chosen by type. With 0 it forwards
 * the clicked video and the row's current adapter position to the CallbackHolder stored in the
 * adapter's payload. With any other value it builds and shows a confirm dialog on the
 * ActivityFavorite_D held as that callback's target. The dialog's delete and cancel buttons are
 * wired back to the same callback.
 */
package app.videolist;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.ClickHandler;
import app.dispatch2.CallbackHolder;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.Objects;

public final class OptionsClickListener implements View.OnClickListener {
    public final MultiTypeVideoAdapter adapter;
    public final VideoColumname video;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * 0 selects the item-click path, and every other value the delete dialog.
     */
    public final int type;

    public OptionsClickListener(MultiTypeVideoAdapter adapter,
                                VideoColumname video,
                                RecyclerView.ViewHolder viewHolder,
                                int type) {
        this.type = type;
        this.adapter = adapter;
        this.video = video;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        RecyclerView.ViewHolder vh = this.viewHolder;
        MultiTypeVideoAdapter adapter = this.adapter;

        switch (type) {
            case 0: {
                // Forward the item click to the callback
                CallbackHolder callback = (CallbackHolder) adapter.payload;
                // The position is read at click time, not at bind time. It is
                // RecyclerView.NO_POSITION (-1) while the row is being removed or is not yet laid
                // out.
                int position = vh.getAdapterPosition();
                callback.onItemClick(video, position);
                break;
            }
            default: {
                // Delete confirmation dialog
                CallbackHolder callback = (CallbackHolder) adapter.payload;
                int position = vh.getAdapterPosition();
                Object activity = callback.target;

                // A new Dialog is created on each click and stored on the activity, replacing any
                // dialog held there earlier.
                try {
                    ((ActivityFavorite_D) activity).dialog = new Dialog((ActivityFavorite_D) activity);
                    ((ActivityFavorite_D) activity).dialog.setCancelable(true);

                    Window dialogWindow = ((ActivityFavorite_D) activity).dialog.getWindow();
                    // The window is needed to set the background. If it is null, the
                    // NullPointerException lands in the catch below and no dialog shows.
                    Objects.requireNonNull(dialogWindow);
                    // ColorDrawable(0) is fully transparent, so only the fvrtdialog layout's own
                    // shapes are visible around the buttons.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

                    ((ActivityFavorite_D) activity).dialog.setContentView(R.layout.fvrtdialog);

                    View deleteBtn = (TextView) ((ActivityFavorite_D) activity).dialog.findViewById(R.id.delete_btn);
                    View cancelBtn = (TextView) ((ActivityFavorite_D) activity).dialog.findViewById(R.id.cancel_btn);

                    // The delete handler receives the callback, tag 7 and the position read above.
                    // That position is fixed when the dialog opens, not when delete is pressed.
                    deleteBtn.setOnClickListener(new com.google.android.material.datepicker.v_2(callback, position, 7));

                    cancelBtn.setOnClickListener(new ClickHandler(27, callback));

                    ((ActivityFavorite_D) activity).dialog.show();
                } catch (Exception e) {
                    // Any failure is only logged, including a target that is not an
                    // ActivityFavorite_D, and the click then shows nothing.
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
