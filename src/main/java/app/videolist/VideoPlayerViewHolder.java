/*
 * Caches the player and action controls of one video row for VideoAdapter4 to bind. As a side
 * effect, it gives that adapter a fresh VideoDbHelper each time a holder is created.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

import app.storage.VideoDbHelper;
import cn.jzvd.JzvdStd;

public final class VideoPlayerViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView downloadIcon;
    public final TextView downloadLabel;
    public final JzvdStd player;
    public final RelativeLayout wtspButton;
    public final ProgressBar progressBar;
    public final RelativeLayout downloadButton;
    public final RelativeLayout favoriteButton;
    public final RelativeLayout reportButton;
    public final ImageView favoriteIcon;
    public final TextView songName;

    public VideoPlayerViewHolder(VideoAdapter4 videoAdapter4, @NonNull View view) {
        super(view);
        this.player = view.findViewById(R.id.videoplayer);
        this.wtspButton = view.findViewById(R.id.btn_wtsp);
        this.downloadButton = view.findViewById(R.id.btn_download);
        this.favoriteButton = view.findViewById(R.id.btn_favorite);
        this.reportButton = view.findViewById(R.id.btn_report);
        this.favoriteIcon = view.findViewById(R.id.img_favorite);
        this.downloadIcon = view.findViewById(R.id.img_download);
        this.downloadLabel = view.findViewById(R.id.txt_download);
        this.progressBar =  view.findViewById(R.id.download_progress);
        this.songName =  view.findViewById(R.id.songname);
        // Runs on every holder creation and replaces the adapter's favoriteStore with a new helper
        // built from the adapter's context. Before the first holder is created, favoriteStore
        // holds whatever it was given elsewhere.
        videoAdapter4.favoriteStore = new VideoDbHelper(videoAdapter4.context);
    }
}
