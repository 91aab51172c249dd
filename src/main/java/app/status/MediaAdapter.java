/*
 * Serves three kinds of list, chosen by mode. Mode 0 binds status cells with a player or image
 * plus delete, share and download icons. Mode 1 binds the same layout for BusinessStatus items
 * with share and download. Any other mode binds Bitmap thumbnails with one highlighted entry.
 * onCreateViewHolder and onBindViewHolder switch on the same mode, so the holder created always
 * matches the cast made when binding.
 */
package app.status;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.google.android.material.datepicker.v_2;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

import java.io.File;
import java.util.ArrayList;

import app.network.ApiClient;
import app.media.BusinessStatus;
import app.media.DownloadDirectory;
import app.media.MediaItem;
import app.videolist.ClickActionListener;
import app.videolist.PositionCallback;
import app.videolist.ThumbHolder;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Holds a PositionCallback from the first constructor or an OnPlayerActionListener from the
     * second. Modes 0 and 1 cast it to OnPlayerActionListener when creating holders.
     */
    public final Object listener;
    public final Context context;
    public final int mode;
    /**
     * MediaItem entries for mode 0, BusinessStatus for mode 1, Bitmap otherwise. A null list
     * counts as empty.
     */
    public ArrayList items;
    /**
     * Index of the highlighted thumbnail. The first constructor starts it at 0, the second at -1,
     * which highlights nothing.
     */
    public int selectedPosition;

    public MediaAdapter(Context context, ArrayList items, PositionCallback callback) {
        this.mode = 2;
        this.selectedPosition = 0;
        this.context = context;
        this.items = items;
        this.listener = callback;
    }

    /**
     * Both branches do the same work. The new empty list is replaced at once by videoList.
     */
    public MediaAdapter(Activity activity, ArrayList videoList, OnPlayerActionListener videoListener, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.items = new ArrayList();
            selectedPosition = -1;
            this.context = activity;
            this.items = videoList;
            this.listener = videoListener;
            return;
        }
        this.items = new ArrayList();
        this.selectedPosition = -1;
        this.context = activity;
        this.items = videoList;
        this.listener = videoListener;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        int count = 0;
        ArrayList list = items;
        // Every mode counts alike: 5 items give 5, and a null list gives 0.
        switch (mode) {
            case 0:
                return list != null ? list.size() : count;
            case 1:
                return list != null ? list.size() : count;
            default:
                return list != null ? list.size() : count;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        Context context = this.context;
        ArrayList list = this.items;
        switch (mode) {
            case 0:
                // VideoPlayerHolder
                try {
                    VideoPlayerHolder holder2 = (VideoPlayerHolder) holder;
                    ImageView deleteIcon = holder2.deleteIcon;
                    ImageView imgDummy = holder2.imageView;
                    ImageView downloadIcon = holder2.downloadIcon;
                    ImageView shareIcon = holder2.shareIcon;
                    JzvdStd player = holder2.player;

                    ArrayList statuses = StatusSaverActivity.whatsAppStatuses;
                    // The extension runs from the last dot, e.g. "/a/b.MP4" gives ".MP4", and is
                    // compared without regard to case. The type comes from StatusSaverActivity's
                    // shared list, while the path shown comes from items, so both lists must hold
                    // the same entries in the same order.
                    String extension = ((MediaItem) statuses.get(holder.getAdapterPosition())).path.substring(((MediaItem) statuses.get(holder.getAdapterPosition())).path.lastIndexOf("."));
                    if (extension.equalsIgnoreCase(".mp4")) {
                        player.setVisibility(View.VISIBLE);
                        imgDummy.setVisibility(View.GONE);
                        player.setUp(((MediaItem) list.get(holder.getAdapterPosition())).path, (String) null);
                    } else if (extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".png")) {
                        player.setVisibility(View.GONE);
                        imgDummy.setVisibility(View.VISIBLE);
                        Activity activity = (Activity) context;
                        com.bumptech.glide.Glide.with(activity).load(((MediaItem) list.get(holder.getAdapterPosition())).path).into(imgDummy);
                    }

                    String statusPath = ((MediaItem) statuses.get(holder.getAdapterPosition())).path;
                    String path = statusPath.substring(statusPath.lastIndexOf("/") + 1);
                    // The saved copy is looked up as DownloadDirectory.path followed directly by
                    // the name after the last slash, with no separator added, e.g. "abc.mp4" from
                    // ".../Statuses/abc.mp4".
                    File file = new File((DownloadDirectory.path + path));
                    // A saved item shows share and hides delete and download. An unsaved one shows
                    // download and hides share, leaving delete as it was.
                    if (file.exists()) {
                        deleteIcon.setVisibility(View.GONE);
                        shareIcon.setVisibility(View.VISIBLE);
                        downloadIcon.setVisibility(View.GONE);
                    } else {
                        shareIcon.setVisibility(View.GONE);
                        downloadIcon.setVisibility(View.VISIBLE);
                    }

                    deleteIcon.setOnClickListener(new androidx.appcompat.widget.c_2(this, 14, holder));
                    shareIcon.setOnClickListener(new StatusActionTask(this, holder, 0));
                    // This replaces the HolderClickListener that VideoPlayerHolder's constructor
                    // put on the download icon, since a view keeps a single click listener.
                    downloadIcon.setOnClickListener(new DownloadStatusTask(this, holder, holder2));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 1:
                // VideoHolder
                VideoHolder videoHolder;
                try {
                    videoHolder = (VideoHolder) holder;
                    // The name after the last slash, e.g. "abc.jpg" from ".../x/abc.jpg", is
                    // appended directly to DownloadDirectory.path.
                    String substring = ((BusinessStatus) list.get(videoHolder.getAdapterPosition())).path.substring(((BusinessStatus) list.get(videoHolder.getAdapterPosition())).path.lastIndexOf("/") + 1);
                    File file2 = new File(DownloadDirectory.path + substring);

                    ImageView shareIcon = videoHolder.shareIcon;
                    ImageView downloadIcon = videoHolder.downloadIcon;
                    // Already saved items show share and hide download; otherwise download is
                    // shown again, since cells are recycled.
                    if (file2.exists()) {
                        downloadIcon.setVisibility(View.GONE);
                        shareIcon.setVisibility(View.VISIBLE);
                    } else {
                        downloadIcon.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here keeps videoHolder definitely assigned below; a failure skips
                    // the media and listener setup.
                    return;
                }

                try {
                    boolean endsWithMp4;
                    // Unlike mode 0, the video test checks the uri, not the path, and is case
                    // sensitive. Every item that does not end in .mp4 goes to the image view.
                    if (((BusinessStatus) list.get(videoHolder.getAdapterPosition())).uri.toString().endsWith(".mp4")) {
                        endsWithMp4 = true;
                    } else {
                        endsWithMp4 = false;
                    }

                    ImageView imgView = videoHolder.imageView;
                    JzvdStd player2 = videoHolder.player;
                    if (endsWithMp4) {
                        player2.setVisibility(View.VISIBLE);
                        imgView.setVisibility(View.GONE);
                        player2.setUp(((BusinessStatus) list.get(holder.getAdapterPosition())).path, (String) null);
                    } else {
                        player2.setVisibility(View.GONE);
                        imgView.setVisibility(View.VISIBLE);
                        Activity activity = (Activity) context;
                        com.bumptech.glide.Glide.with(activity).load(((BusinessStatus) list.get(holder.getAdapterPosition())).path).into(imgView);
                    }

                    // Replaces the PlayerClickListener that VideoHolder's constructor set on the
                    // download icon.
                    videoHolder.downloadIcon.setOnClickListener(new ClickActionListener(this, videoHolder, holder, 16));
                    videoHolder.shareIcon.setOnClickListener(new StatusActionTask(this, holder, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;

            default:
                ThumbHolder thumbHolder = (ThumbHolder) holder;
                try {
                    // Thumbnails are indexed by the bind position. The selected one gets the red
                    // background and every other cell the light one, which also clears a highlight
                    // left on a recycled cell.
                    thumbHolder.thumb.setImageBitmap((Bitmap) list.get(position));
                    int p = selectedPosition;
                    View area = thumbHolder.clickArea;
                    if (p == position) {
                        area.setBackgroundColor(Color.parseColor("#E62627"));
                    } else {
                        area.setBackgroundColor(Color.parseColor("#F8F8F8"));
                    }

                    thumbHolder.itemView.setOnClickListener(new v_2(this, position, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        int mode = this.mode;
        Object listener = this.listener;
        View inflate;
        switch (mode) {
            case 0:
                // Modes 0 and 1 share one layout and differ only in holder type. viewType is
                // ignored.
                inflate = ApiClient.inflate(recyclerView, R.layout.wsp_play_common, recyclerView, false);
                return new VideoPlayerHolder(inflate, (OnPlayerActionListener) listener);
            case 1:
                inflate = ApiClient.inflate(recyclerView, R.layout.wsp_play_common, recyclerView, false);
                return new VideoHolder(inflate, (OnPlayerActionListener) listener);
            default:
                inflate = ApiClient.inflate(recyclerView, R.layout.thumb_reycleitem, recyclerView, false);
                return new ThumbHolder(inflate);
        }
    }
}
