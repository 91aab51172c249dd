/*
 * Caches the views of a downloadable item row: its image, the wtsp, download, favorite and report
 * buttons, their icons, a progress bar, a text label and a loading indicator. Creating a holder
 * also gives the owning AdDataHolderD a new VideoDbHelper, which QuoteActionListener later reads
 * through the adapter's favoriteStore.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.VideoDbHelper;

import com.lanterio.video.status.whatsapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final RelativeLayout wtspButton;
    public final RelativeLayout downloadButton;
    public final RelativeLayout favoriteButton;
    public final RelativeLayout reportButton;
    public final ImageView favoriteIcon;
    public final ImageView downloadIcon;
    public final ProgressBar downloadProgress;
    public final TextView downloadText;
    /**
     * LoaderCallback hides this indicator when it is built with any kind other than 0, once the
     * image request succeeds or fails.
     */
    public final AVLoadingIndicatorView loader;

    /**
     * The adapter is used only to reach its context and favoriteStore, so it must not be null and
     * its context must already be set.
     */
    public DownloadViewHolder(AdDataHolderD adapter, View view) {
        super(view);
        image = (ImageView) view.findViewById(R.id.img_original);
        wtspButton = (RelativeLayout) view.findViewById(R.id.btn_wtsp);
        downloadButton = (RelativeLayout) view.findViewById(R.id.btn_download);
        favoriteButton = (RelativeLayout) view.findViewById(R.id.btn_favorite);
        reportButton = (RelativeLayout) view.findViewById(R.id.btn_report);
        favoriteIcon = (ImageView) view.findViewById(R.id.img_favorite);
        downloadIcon = (ImageView) view.findViewById(R.id.img_download);
        downloadProgress = (ProgressBar) view.findViewById(R.id.download_progress);
        downloadText = (TextView) view.findViewById(R.id.txt_download);
        loader = (AVLoadingIndicatorView) view.findViewById(R.id.progressbar);

        // Each new holder replaces the adapter-wide favoriteStore, so listeners see the store made
        // by the most recently created holder.
        adapter.favoriteStore = new VideoDbHelper(adapter.context);
    }
}
