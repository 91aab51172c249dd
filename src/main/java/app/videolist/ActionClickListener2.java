/*
 * Click listener that passes a video item and its holder's current adapter position to the
 * adapter's payload, cast to r0_2. The mode fixed at construction picks the call: 0 calls a, and
 * any other value calls l.
 */
package app.videolist;

import android.view.View;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

public final class ActionClickListener2 implements View.OnClickListener {

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final MultiTypeVideoAdapter owner;
    public final VideoColumname video;
    public final int mode;

    public ActionClickListener2(MultiTypeVideoAdapter multiAdapter, VideoColumname data, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.owner = multiAdapter;
        this.video = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((androidx.recyclerview.widget.r0_2) owner.payload).a(video, holder.getAdapterPosition());

                break;
            default:
                ((androidx.recyclerview.widget.r0_2) owner.payload).l(video, holder.getAdapterPosition());
        }

    }
}
