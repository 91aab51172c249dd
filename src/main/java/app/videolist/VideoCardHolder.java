/*
 * Caches the views of one video card so VideoAdapter and ActionClickListener can update them.
 * These are the thumbnail, loading indicator, progress bar and download text, plus the wtsp,
 * download, favourite and report buttons and their icons. Creating a holder also installs a new
 * VideoDbHelper on the adapter.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.storage.VideoDbHelper;

public final class VideoCardHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;
    public final RelativeLayout downloadButton;
    public final RelativeLayout favoriteButton;
    public final TextView downloadText;
    public final ImageView favoriteIcon;
    public final ImageView downloadIcon;
    public final RelativeLayout reportButton;
    public final ImageView thumbView;
    public final AVLoadingIndicatorView loadingView;
    public final RelativeLayout wtspButton;

    public VideoCardHolder(VideoAdapter adapter, View view) {
        super(view);
        this.thumbView = (ImageView) view.findViewById(R.id.img_original);
        this.wtspButton = (RelativeLayout) view.findViewById(R.id.btn_wtsp);
        this.downloadButton = (RelativeLayout) view.findViewById(R.id.btn_download);
        this.favoriteButton = (RelativeLayout) view.findViewById(R.id.btn_favorite);
        this.reportButton = (RelativeLayout) view.findViewById(R.id.btn_report);
        this.favoriteIcon = (ImageView) view.findViewById(R.id.img_favorite);
        this.downloadIcon = (ImageView) view.findViewById(R.id.img_download);
        this.progressBar = (ProgressBar) view.findViewById(R.id.download_progress);
        this.downloadText = (TextView) view.findViewById(R.id.txt_download);
        this.loadingView = (AVLoadingIndicatorView) view.findViewById(R.id.progressbar);
        // Runs for every card holder created, so the adapter's database field points at the helper
        // from the latest holder; binding and favourite clicks both read that field.
        adapter.database = new VideoDbHelper(adapter.context);
    }
}
