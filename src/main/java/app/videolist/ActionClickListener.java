/*
 * Handles taps on a video card's download and favourite buttons, with the constructor's kind
 * choosing the branch. Kind 0 first calls the presenter's shareImage, then rebuilds the adapter's
 * shared imageFile path. If that image is already on disk it switches the icon to share;
 * otherwise, when storage may be written, it starts a download into the same folder and file name.
 * Any other kind toggles the video in the adapter's VideoDbHelper and sets the heart icon to match
 * the stored state.
 */
package app.videolist;

import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.io.File;

import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;
import android.Manifest;
import androidx.core.content.ContextCompat;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 runs the download/share path and every other value runs the favourite
     * toggle; VideoAdapter passes 0 and 1.
     */
    public final int kind;
    public final VideoAdapter adapter;
    public final VideoColumname video;
    /**
     * When VideoAdapter builds this listener, viewHolder and cardHolder are the same object. The
     * plain type is used for the adapter position and the card type for its icons.
     */
    public final RecyclerView.ViewHolder viewHolder;
    public final VideoCardHolder cardHolder;

    @Override
    public final void onClick(View v) {
        File file;
        VideoColumname video = this.video;
        VideoAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.viewHolder;
        VideoCardHolder viewHolder = this.cardHolder;
        switch (this.kind) {
            case 0:
                // Runs on every tap, before the file check, so the presenter sees both the first
                // download tap and later share taps, with the position read at tap time.
                adapter.presenter.shareImage(video, holder.getAdapterPosition());
                if (Build.VERSION.SDK_INT > 29) {
                    // From API 30 the image lives in the app's own external Pictures folder; for
                    // id 42 the path is <app Pictures>/<dpFolder>/DP42<folderSuffix>.jpg. This
                    // overwrites the adapter-wide imageFile field, which onBindViewHolder also
                    // writes.
                    adapter.imageFile = new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/"
                            + AppData.dpFolder + "/DP" + video.getId() + AppData.folderSuffix + ".jpg");

                } else {
                    adapter.imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + "/" + AppData.dpFolder + "/DP"
                            + video.getId() + AppData.folderSuffix + ".jpg");
                }
                // An existing file means an earlier download finished, so the icon turns to share
                // and no new download starts.
                if (adapter.imageFile.exists()) {
                    viewHolder.downloadIcon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_share_white));
                } else {

                    viewHolder.downloadIcon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_download_white));
                    boolean hasPermission;
                    // Runtime permission checks only exist from API 23; older devices granted
                    // storage access at install, so they count as permitted, and from API 30 the
                    // app's own folder needs none.
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29) {
                        int permission;
                        try {
                            permission = ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The failure is logged and rethrown, so the click ends with an
                            // exception rather than being treated as denied.
                            throw e;
                        }
                        hasPermission = permission == PackageManager.PERMISSION_GRANTED;
                    } else {
                        hasPermission = true;
                    }
                    // Without permission only the download icon changes; no request is made and no
                    // permission is asked for here.
                    if (hasPermission) {
                        if (Build.VERSION.SDK_INT > 29) {
                            file = adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        } else {
                            file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        }
                        // This is the folder part of the same path tested above, e.g.
                        // <Pictures>/<dpFolder>.
                        String relativeLocalPath = new StringBuilder().append(file.toString()).append("/").append(AppData.dpFolder).toString();
                        // Built from the image URL, that folder and the DP<id><suffix>.jpg name,
                        // so the folder and name rebuild exactly the path the exists() check looks
                        // at.
                        e4.b_2 downloadRequest = new e4.b_2(new androidx.recyclerview.widget.b1_2(video.getImage_url(), relativeLocalPath,
                                "DP" + video.getId() + AppData.folderSuffix + ".jpg"));
                        // Each callback receives this listener; two separate DownloadCallback2
                        // instances are created, one stored in n and one passed to d.
                        downloadRequest.n = new DownloadCallback2(this);
                        downloadRequest.o = new SwitchCallback(12, this);
                        downloadRequest.l = new CallbackHolder(13, this);
                        downloadRequest.d(new DownloadCallback2(this));


                    }
                }
                return;
            default:

                // the position is read but not needed here
                holder.getAdapterPosition();
                try {
                    // Toggle rule: a stored favourite is removed and anything else is inserted.
                    boolean contains = adapter.database.isFavouriteD(video.getId());
                    if (contains) {
                        SQLiteOpenHelper helper = adapter.database;
                        int id = video.getId();
                        String[] whereArgs = {Integer.toString(id)};
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        // Deletes the row whose id column equals the video id, which is bound as a
                        // string argument rather than pasted into the clause.
                        writableDatabase.delete("fvrttable_d", "id = ?", whereArgs);
                        viewHolder.favoriteIcon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_favorite_white));
                    } else {

                        if (adapter.database.insertFavouriteD(video.getId(), video.getTitle(), video.image_url, video.thumb_url,
                                video.language, video.getT(), video.getU_id(), video.getFirstname(), video.lastname,
                                video.getPic())) {
                            // The filled heart is shown only when insertFavouriteD returns true;
                            // on false the icon stays as it was.
                            viewHolder.favoriteIcon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_favorite_click));
                        }
                    }
                } catch (Exception e) {
                    // Any database failure is only logged, and the icon keeps its previous state.
                    e.printStackTrace();
                }
                return;
        }
    }

    public ActionClickListener(VideoAdapter videoAdapter, VideoColumname videoColumname, RecyclerView.ViewHolder holder, VideoCardHolder videoCardHolder, int i) {
        super();
        this.kind = i;
        this.adapter = videoAdapter;
        this.video = videoColumname;
        this.viewHolder = holder;
        this.cardHolder = videoCardHolder;
    }
}
