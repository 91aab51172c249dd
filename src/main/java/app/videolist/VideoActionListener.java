/*
 * Click listener that MultiTypeVideoAdapter attaches in mode 1, with action 0 on the row's click
 * area and 1 on its delete icon. Each tap casts the adapter's payload to r0_2 and calls a for
 * action 0 or l for any other value. It passes the video and the holder's position at tap time,
 * which can be NO_POSITION (-1) during a removal.
 */
package app.videolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r0_2;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

public final class VideoActionListener implements View.OnClickListener {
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
                ((r0_2) adapter.payload).a(video, holder.getAdapterPosition());
                return;
            default:
                ((r0_2) adapter.payload).l(video, holder.getAdapterPosition());
                return;
        }
    }

    public VideoActionListener(MultiTypeVideoAdapter adapter, VideoColumname video, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }
}
