/*
 * Holds the player, image, download, delete and share views of a player cell. A tap on the cell
 * reports its position through HolderClickListener's onPageChanged. The download icon calls
 * onPlayerReset until MediaAdapter mode 0 replaces that listener with a DownloadStatusTask on
 * bind.
 */
package app.status;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.lanterio.video.status.whatsapp.R;

public final class VideoPlayerHolder extends RecyclerView.ViewHolder {
    public final JzvdStd player;
    public final ImageView imageView;
    public final ImageView downloadIcon;
    public final ImageView deleteIcon;
    public final ImageView shareIcon;

    public VideoPlayerHolder(View view, OnPlayerActionListener listener) {
        super(view);
        this.downloadIcon = view.findViewById(R.id.img_download);
        this.shareIcon = view.findViewById(R.id.img_share);
        this.deleteIcon = view.findViewById(R.id.img_delete);
        this.imageView = view.findViewById(R.id.imgview);
        this.player = view.findViewById(R.id.player);
        view.setOnClickListener(new HolderClickListener(this, listener, 0));
        this.downloadIcon.setOnClickListener(new HolderClickListener(this, listener, 1));
    }
}
