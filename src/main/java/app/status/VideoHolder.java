/*
 * Holds the player, image, download and share views of a player cell. A tap on the cell reports
 * its position through PlayerClickListener's onPageChanged. The download icon calls onPlayerReset
 * until MediaAdapter mode 1 replaces that listener on bind. The img_delete view is looked up but
 * not kept.
 */
package app.status;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.lanterio.video.status.whatsapp.R;

public final class VideoHolder extends RecyclerView.ViewHolder {
    public final JzvdStd player;
    public final ImageView imageView;
    public final ImageView downloadIcon;
    public final ImageView shareIcon;
    public VideoHolder(View view, OnPlayerActionListener listener) {
        super(view);
        this.downloadIcon = view.findViewById(R.id.img_download);
        this.shareIcon = view.findViewById(R.id.img_share);
        ImageView deleteIcon = view.findViewById(R.id.img_delete);
        this.imageView = view.findViewById(R.id.imgview);
        this.player = view.findViewById(R.id.player);
        view.setOnClickListener(new PlayerClickListener(this, listener, 0));
        this.downloadIcon.setOnClickListener(new PlayerClickListener(this, listener, 1));
    }
}
