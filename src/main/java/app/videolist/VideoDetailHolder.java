/*
 * Holds the views of one full video row: the JzvdStd player, four action buttons, the favorite and
 * download icons, and the download text, progress bar and song name. ItemClickListener and
 * VideoDownloadCallback2 read these fields to swap icons and show or hide the progress views.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

import cn.jzvd.JzvdStd;

import app.storage.VideoDbHelper;

public final class VideoDetailHolder extends RecyclerView.ViewHolder {

    public final JzvdStd player;
    public final RelativeLayout whatsappButton;
    public final RelativeLayout downloadButton;
    public final RelativeLayout favoriteButton;
    public final RelativeLayout reportButton;

    public final ImageView favoriteIcon;
    public final ImageView downloadIcon;

    public final TextView downloadText;
    public final ProgressBar progressBar;
    public final TextView songName;

    public VideoDetailHolder(VideoListAdapter2 video_Adapter, View view) {
        super(view);

        this.player = (JzvdStd) view.findViewById(R.id.videoplayer);
        this.whatsappButton = (RelativeLayout) view.findViewById(R.id.btn_wtsp);
        this.downloadButton = (RelativeLayout) view.findViewById(R.id.btn_download);
        this.favoriteButton = (RelativeLayout) view.findViewById(R.id.btn_favorite);
        this.reportButton = (RelativeLayout) view.findViewById(R.id.btn_report);

        this.favoriteIcon = (ImageView) view.findViewById(R.id.img_favorite);
        this.downloadIcon = (ImageView) view.findViewById(R.id.img_download);

        // Shown while a transfer runs and hidden again on completion or error by
        // VideoDownloadCallback2.
        this.downloadText = (TextView) view.findViewById(R.id.txt_download);
        this.progressBar = (ProgressBar) view.findViewById(R.id.download_progress);

        this.songName = (TextView) view.findViewById(R.id.songname);

        // Each new holder replaces the adapter's shared favoriteStore with a fresh VideoDbHelper;
        // listeners read that field at tap time, so they use whichever helper was set last.
        video_Adapter.favoriteStore = new VideoDbHelper(video_Adapter.context);
    }
}
