/*
 * Forwards clicks on a VideoPlayerHolder to an OnPlayerActionListener. Mode 0 passes the holder's
 * current adapter position to onPageChanged, and any other mode calls onPlayerReset. A null
 * listener makes the click do nothing.
 */
package app.status;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoPlayerHolder holder;
    public final OnPlayerActionListener listener;

    public HolderClickListener(VideoPlayerHolder holder, OnPlayerActionListener listener, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int clickMode = this.mode;
        OnPlayerActionListener videoListener = this.listener;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (clickMode) {
            case 0:
                if (videoListener != null) {
                    videoListener.onPageChanged(viewHolder.getAdapterPosition());
                }
                return;
            default:
                if (videoListener != null) {
                    // The position is read and discarded, so onPlayerReset gets no index.
                    viewHolder.getAdapterPosition();
                    videoListener.onPlayerReset();
                }
                return;
        }
    }
}
