/*
 * Click listener for a quote row's download/share button (type 0) and its favorite button (any
 * other type). The download path first tells the adapter's listener to share the item. For items
 * whose t is "q", it then works out where the quote image is saved and records that file in the
 * adapter's imageFile. It shows a share icon when the file exists, or otherwise starts a download
 * to that exact place. The favorite path toggles the quote in the adapter's favoriteStore and
 * switches the favorite icon to match.
 */
package app.videolist;

import android.content.pm.PackageManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.io.File;

// Click listener for quote actions
public final class QuoteActionListener implements View.OnClickListener {

    public final AdDataHolderD adapter;
    public final VideoColumname video;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * This is the holder whose icons are updated, typed as DownloadViewHolder so downloadIcon and
     * favoriteIcon can be reached.
     */
    public final DownloadViewHolder favHolder;
    /**
     * 0 runs the share/download path, and every other value the favorite toggle.
     */
    public final int type;

    public QuoteActionListener(AdDataHolderD adapter,
                               VideoColumname video,
                               RecyclerView.ViewHolder viewHolder,
                               DownloadViewHolder favHolder,
                               int type) {
        this.type = type;
        this.adapter = adapter;
        this.video = video;
        this.viewHolder = viewHolder;
        this.favHolder = favHolder;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        DownloadViewHolder holder = this.favHolder;
        VideoColumname item = this.video;
        RecyclerView.ViewHolder vHolder = this.viewHolder;
        AdDataHolderD parentAdapter = this.adapter;

        switch (type) {
            case 0: {
                // Notify the listener, then save the quote image unless it is already stored
                parentAdapter.listener.shareImage(item, vHolder.getAdapterPosition());

                // shareImage above is called for every item, with the position read at click time.
                // Only items whose t equals "q" go on to the file check, and all others stop here.
                if ("q".equals(item.getT())) {
                    Context ctx = parentAdapter.context;

                    // Above Android 10 (API 30 and up) the image goes in the app's own external
                    // Pictures folder, otherwise in the shared public Pictures folder. For
                    // example, id 42 gives <Pictures>/<quotesFolder>/Quotes42<folderSuffix>.jpg.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // imageFile lives on the adapter, not on the row, so after this it refers
                        // to the quote clicked most recently.
                        parentAdapter.imageFile = new File(
                                ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + item.getId() + AppData.folderSuffix + ".jpg");
                    } else {
                        parentAdapter.imageFile = new File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + item.getId() + AppData.folderSuffix + ".jpg");
                    }

                    // If the file is already present, the quote was saved before, so the button
                    // becomes share and no download starts.
                    if (parentAdapter.imageFile.exists()) {
                        holder.downloadIcon.setImageDrawable(ctx.getDrawable(R.drawable.ic_share_white));
                    } else {
                        // The download icon is set before the permission check, so it stays
                        // showing even when the check stops the download.
                        holder.downloadIcon.setImageDrawable(ctx.getDrawable(R.drawable.ic_download_white));
                        boolean canDownload = true;
                        // Before Android 6 permissions are granted at install time, and from
                        // Android 11 the app's own folder needs none, so the download always
                        // proceeds. Otherwise any result other than 0 (granted) skips the download
                        // without asking.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            canDownload = true;
                        } else {
                            int permission;
                            try {
                                permission = androidx.core.content.ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failing permission lookup is logged and rethrown, which ends
                                // this click with the exception.
                                throw e;
                            }
                            if (permission != PackageManager.PERMISSION_GRANTED) {
                                canDownload = false;
                            }
                        }

                        if (canDownload) {
                            // baseDir, dirPath and fileName repeat the choice made for imageFile
                            // above. The download therefore lands exactly at imageFile, and the
                            // next click finds it and shows share.
                            String baseDir = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                            String url = item.getVid_url();
                            String dirPath = baseDir + "/" + AppData.quotesFolder;
                            String fileName = "Quotes" + item.getId() + AppData.folderSuffix + ".jpg";
                            // The request is built from the source URL, the target folder and the
                            // file name.
                            androidx.recyclerview.widget.b1_2 params = new androidx.recyclerview.widget.b1_2(url, dirPath, fileName);
                            e4.b_2 request = new e4.b_2(params);
                            // Three handler objects are attached to the request before a further
                            // VideoShareHandler is passed to it. Each is bound to this listener,
                            // and two of them carry tag 17.
                            request.n = new VideoShareHandler(this);
                            request.o = new CallbackHolder(17, this);
                            request.l = new SwitchCallback(17, this);
                            request.d(new VideoShareHandler(this));
                        }
                    }
                }
                break;
            }
            default: {
                // Favorite action
                vHolder.getAdapterPosition();
                parentAdapter.listener.getClass();

                // Only quotes are toggled, and other items leave the favorite icon untouched.
                if ("q".equals(item.getT())) {
                    try {
                        // The current state is read from the store rather than from the icon, so
                        // the toggle follows the database even if the icon is stale.
                        boolean isFav = parentAdapter.favoriteStore.isFavouriteQ(item.getId());
                        Context ctx = parentAdapter.context;

                        if (!isFav) {
                            // Add to favorites
                            boolean success = parentAdapter.favoriteStore.insertFavouriteQ(
                                    item.getId(),
                                    item.getTitle(),
                                    item.video_url,
                                    item.video_thumb,
                                    item.language,
                                    item.getT(),
                                    item.getU_id(),
                                    item.getFirstname(),
                                    item.lastname,
                                    item.getPic()
                            );

                            // The filled favorite icon is shown only when insertFavouriteQ reports
                            // success, and a failed insert leaves the icon as it was.
                            if (success) {
                                holder.favoriteIcon.setImageDrawable(ctx.getDrawable(R.drawable.ic_favorite_click));
                            }
                        } else {
                            // Remove from favorites
                            parentAdapter.favoriteStore.getWritableDatabase().delete("fvrttable_q", "id = ?",
                                    new String[]{Integer.toString(item.getId())});
                            // The row is deleted by id from fvrttable_q, and the icon resets to
                            // white even if no row matched.
                            holder.favoriteIcon.setImageDrawable(ctx.getDrawable(R.drawable.ic_favorite_white));
                        }
                    } catch (Exception e) {
                        // A store failure is only logged, and the icon keeps its previous state.
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
