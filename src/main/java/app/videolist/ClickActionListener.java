/*
 * Routes clicks from several list adapters, report dialogs and a downloaded-files list through one
 * listener, where the integer kind picks the action at click time. A constructor stores an owner
 * (adapter or ActionHandler), a payload (usually the clicked VideoColumname) and a holder (view
 * holder or Dialog). onClick then casts them to the types that kind expects, so the objects must
 * match the kind or a ClassCastException follows. Kinds 1, 4, 7 and 10 share one flow: work out
 * the item's local file, share it if it exists, or else check storage permission and build a
 * download request whose callbacks get this listener. The other kinds forward a click, open or
 * submit a report, copy a status file, or delete a downloaded file.
 */
package app.videolist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r0_2;

import app.callback.ActionHandler;
import org.apache.commons.io.FileUtils;
import app.appbar.DownloadErrorListener;
import app.listeners.CallbackDispatcher;
import common.AdHelper;
import app.media.BusinessStatus;
import app.media.DownloadDirectory;
import app.media.DownloadedFile;
import app.network.ApiClientProvider;
import app.network.ApiClient;
import androidx.core.content.ContextCompat;
import android.Manifest;
import app.status.DownloadedFilesAdapter;
import app.status.EmptyMediaScannerListener;
import app.status.FileActionListener;
import app.status.VideoPlayerHolder;
import app.status.MediaAdapter;
import app.status.SimpleThumbnailHolder;
import app.status.VideoHolder;
import app.statussaver.listeners.WindowInsetsHelper;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each instance is tied to one action and one item when it is built. All four fields are final, so
 * a listener cannot be switched to another kind or row; adapters make a new one for each binding
 * that needs it.
 */
public final class ClickActionListener implements View.OnClickListener {

  /** Selects which click action {@link #onClick} runs. */
  public final int kind;
  /**
   * The object whose fields onClick reads and writes. Its runtime class must match the kind:
   * ThumbVideoAdapter for 0, VideoAdapter for 1–2, VideoAdapter2 for 3 and 6, VideoAdapter4 for
   * 4–5, VideoListAdapter2 for 7–8, VideoAdapter3 for 9, AdDataHolderD for 10–11, ActionHandler
   * for 12–15, MediaAdapter for 16, and DownloadedFilesAdapter for 17 and the default.
   */
  public final Object owner;
  /**
   * Usually the clicked VideoColumname. For kind 16 it is the VideoHolder whose icons are toggled,
   * and for kind 17 and the default it is a DownloadedFile.
   */
  public final Object payload;
  /**
   * A RecyclerView.ViewHolder that supplies the adapter position and icon views. For kinds 12 to
   * 15 it is instead the report Dialog whose description field is read.
   */
  public final Object holder;

  /**
   * Constructor used by the list adapters. The holder must be the exact ViewHolder subclass its
   * kind casts to, such as VideoCardHolder for kind 1 or VideoPlayerViewHolder for kind 4.
   */
  public ClickActionListener(RecyclerView.Adapter handler, Object payload, RecyclerView.ViewHolder holder, int kind) {
    this.kind = kind;
    this.owner = handler;
    this.payload = payload;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // Every int not listed, including negative values and anything above 17, reaches the default
    // branch, which deletes a DownloadedFile.
    switch (kind) {
      // The position is read at click time rather than at binding, so it reflects any moves since
      // then. It can be RecyclerView.NO_POSITION (-1) while the item is being removed.
      case 0:
        ((ThumbVideoAdapter) owner).listener.onItemClick((VideoColumname) payload,
            ((RecyclerView.ViewHolder) holder).getAdapterPosition());
        return;
      case 1: {
        int sdkInt = Build.VERSION.SDK_INT;
        // Above API 29 the app-specific Pictures directory is used; at 29 and below the shared
        // public Pictures directory is used. The download branch later applies the same split, so
        // both agree on where the file lives.
        if (sdkInt > 29) {
          VideoAdapter adapter = (VideoAdapter) owner;
          // The builder holds base/dpFolder/DP<id>, and ApiClient.join combines it with
          // AppData.folderSuffix and ".jpg". For example, id 42 puts ".../<dpFolder>/DP42" in the
          // builder before the suffix and extension are joined on.
          adapter.imageFile = new File(ApiClient.join(new StringBuilder()
              .append(adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)).append("/")
              .append(AppData.dpFolder).append("/DP").append(((VideoColumname) payload).getId()),
              AppData.folderSuffix, ".jpg"));
        } else {
          ((VideoAdapter) owner).imageFile = new File(ApiClient.join(new StringBuilder()
              .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
              .append("/").append(AppData.dpFolder).append("/DP").append(((VideoColumname) payload).getId()),
              AppData.folderSuffix, ".jpg"));
        }
        // imageFile lives on the adapter, which all rows share, so every click on any row of that
        // adapter overwrites it with this row's path.
        VideoAdapter adapter = (VideoAdapter) owner;
        boolean exists = adapter.imageFile.exists();
        Context context = adapter.context;
        // An existing file means the image was saved before. The row switches to the share icon,
        // enables its button and shares the file at once instead of downloading it again.
        if (exists) {
          VideoCardHolder cardHolder = (VideoCardHolder) holder;
          cardHolder.downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_share_white));
          cardHolder.wtspButton.setEnabled(true);
          PackageManager packageManager = context.getPackageManager();
          // getPackageInfo throws NameNotFoundException when the target package is absent, which
          // leaves this false. The GET_ACTIVITIES flag only widens the returned info and does not
          // change the check.
          boolean whatsappInstalled = false;
          try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
          } catch (PackageManager.NameNotFoundException ignored) {
          }
          if (whatsappInstalled) {
            // The authority is the app's package name plus ".provider". It must match a
            // FileProvider declared in the manifest whose paths cover this file, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", adapter.imageFile);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setPackage("com.whatsapp");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
            intent.putExtra("android.intent.extra.STREAM", uri);
            // The TEXT extra attaches a fixed message next to the shared file. The SUBJECT extra
            // carries AppData.rootFolder.
            intent.putExtra("android.intent.extra.TEXT",
                "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipshare\n\niOS: https://apps.apple.com/us/app/clip-share/id0000000000");
            // FLAG_ACTIVITY_NEW_TASK is needed because the adapter's context may not be an
            // Activity. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the FileProvider
            // URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", uri);
            context.startActivity(intent);
          } else {
            // Nothing is shared in this case, and the row keeps the share icon set above.
            Toast.makeText(context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
          }
        } else {
          // Starts as true, and only the runtime check below can set it to false.
          boolean permitted = true;
          ((VideoCardHolder) holder).downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_download_white));
          // Storage permission is checked at runtime only from API 23 to 29. Below that, it is
          // granted at install time; above it, the app's own folder needs none. A result of 0 means PERMISSION_GRANTED, and any other value skips the
          // download without any message.
          if (sdkInt >= 23 && sdkInt <= 29) {
            int permission;
            try {
              permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } catch (Exception e) {
              e.printStackTrace();
              // The failure is logged and then rethrown, so an error in the check ends the click
              // instead of being treated as either granted or denied.
              throw e;
            }
            if (permission != PackageManager.PERMISSION_GRANTED) {
              permitted = false;
            }
          }
          if (permitted) {
            // folder and fileName are the two halves of the path checked above: base/dpFolder, and
            // DP<id> joined with folderSuffix and ".jpg". The two places must be changed together
            // or an existing file will no longer be found.
            String baseDir = sdkInt > 29 ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            VideoColumname video = (VideoColumname) payload;
            String imageUrl = video.getImage_url();
            String folder = new StringBuilder().append(baseDir).append("/").append(AppData.dpFolder).toString();
            String fileName = ApiClient.join(new StringBuilder("DP").append(video.getId()),
                AppData.folderSuffix, ".jpg");
            // b1_2 takes the source URL, the target folder and the file name, in that order. Kind
            // 1 downloads from getImage_url, while the video kinds use getVid_url.
            b1_2 requestBuilder = new b1_2(imageUrl, folder, fileName);
            e4.b_2 request = new e4.b_2(requestBuilder);
            // The same callback type is set as the start listener and also passed to start().
            // Both are built from this listener, so the callbacks can reach the adapter and holder
            // captured here.
            request.n = new PictureDownloadCallback(this);
            // Fields o and l each get a callback built from an integer and this listener. Kinds 1,
            // 4, 7 and 10 use different integers and swap which class goes to o and which to l, so
            // copy the exact pairing when adding a kind.
            request.o = new DownloadErrorListener(11, this);
            request.l = new r0_2(6, this);
            request.d(new PictureDownloadCallback(this));
          }
        }
        return;
      }
      case 2: {
        // Kinds 2, 5, 8 and 11 differ only in which adapter field supplies the ActionHandler. Here
        // it is VideoAdapter.presenter, and showReportDialog receives only the video.
        ActionHandler actionHandler = ((VideoAdapter) owner).presenter;
        VideoColumname video = (VideoColumname) payload;
        ((RecyclerView.ViewHolder) holder).getAdapterPosition();
        actionHandler.showReportDialog(video);
        return;
      }
      // The adapter's payload field is cast to VideoActionListener3. Kind 6 casts the same field
      // to VideoActionListener2, so the object stored there decides which of the two kinds can be
      // used with that adapter.
      case 3:
        ((VideoActionListener3) ((VideoAdapter2) owner).payload).onVideoAction((VideoColumname) payload,
            ((RecyclerView.ViewHolder) holder).getAdapterPosition());
        return;
      case 4:
        // initialized is read through the class name, so it is static and shared by every
        // VideoAdapter4. While it is set, no row of any such adapter shares or downloads anything.
        if (VideoAdapter4.initialized) {
          // Another download is running: only report when this file is not there yet.
          if (Build.VERSION.SDK_INT > 29) {
            VideoAdapter4 adapter = (VideoAdapter4) owner;
            VideoColumname video;
            // Video path: base Movies directory/funnyFolder/<title><id>, joined with folderSuffix
            // and ".mp4". For example, title "Cat" with id 7 gives the builder text
            // ".../<funnyFolder>/Cat7".
            adapter.currentFile = new File(ApiClient.join(new StringBuilder()
                .append(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/")
                .append(AppData.funnyFolder).append("/").append((video = (VideoColumname) payload).getTitle())
                .append(video.getId()), AppData.folderSuffix, ".mp4"));
          } else {
            VideoColumname video;
            ((VideoAdapter4) owner).currentFile = new File(ApiClient.join(new StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
                .append("/").append(AppData.funnyFolder).append("/")
                .append((video = (VideoColumname) payload).getTitle()).append(video.getId()),
                AppData.folderSuffix, ".mp4"));
          }
          VideoAdapter4 adapter = (VideoAdapter4) owner;
          // When the file already exists, the click while the flag is set does nothing at all: no
          // share and no message.
          if (!adapter.currentFile.exists()) {
            Toast.makeText(adapter.context, "Wait for other download complete", Toast.LENGTH_SHORT).show();
          }
        } else {
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt > 29) {
            VideoAdapter4 adapter = (VideoAdapter4) owner;
            VideoColumname video;
            adapter.currentFile = new File(ApiClient.join(new StringBuilder()
                .append(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/")
                .append(AppData.funnyFolder).append("/").append((video = (VideoColumname) payload).getTitle())
                .append(video.getId()), AppData.folderSuffix, ".mp4"));
          } else {
            VideoColumname video;
            ((VideoAdapter4) owner).currentFile = new File(ApiClient.join(new StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
                .append("/").append(AppData.funnyFolder).append("/")
                .append((video = (VideoColumname) payload).getTitle()).append(video.getId()),
                AppData.folderSuffix, ".mp4"));
          }
          VideoAdapter4 adapter = (VideoAdapter4) owner;
          boolean exists = adapter.currentFile.exists();
          Context context = adapter.context;
          if (exists) {
            // The holder must be a VideoPlayerViewHolder here. Kind 1 uses VideoCardHolder, kind 7
            // VideoDetailHolder and kind 10 DownloadViewHolder, each with its own icon and button
            // fields.
            VideoPlayerViewHolder playerHolder = (VideoPlayerViewHolder) holder;
            playerHolder.downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_share_white));
            playerHolder.wtspButton.setEnabled(true);
            PackageManager packageManager = context.getPackageManager();
            boolean whatsappInstalled = false;
            try {
              packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
              whatsappInstalled = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (whatsappInstalled) {
              Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", adapter.currentFile);
              Intent intent = new Intent("android.intent.action.SEND");
              intent.setPackage("com.whatsapp");
              intent.setType("video/*");
              intent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
              intent.putExtra("android.intent.extra.STREAM", uri);
              intent.putExtra("android.intent.extra.TEXT",
                  "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipshare\n\niOS: https://apps.apple.com/us/app/clip-share/id0000000000");
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              intent.putExtra("android.intent.extra.STREAM", uri);
              context.startActivity(intent);
            } else {
              Toast.makeText(context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }
          } else {
            ((VideoPlayerViewHolder) holder).downloadIcon.setImageDrawable(
                context.getDrawable(R.drawable.ic_download_white));
            boolean permitted;
            if (sdkInt >= 23 && sdkInt <= 29) {
              int permission;
              try {
                permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
              } catch (Exception e) {
                e.printStackTrace();
                throw e;
              }
              permitted = permission == PackageManager.PERMISSION_GRANTED;
            } else {
              permitted = true;
            }
            if (permitted) {
              String baseDir = sdkInt > 29 ? context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString()
                  : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
              VideoColumname video = (VideoColumname) payload;
              String videoUrl = video.getVid_url();
              // The folder and the name built here must give the same path assigned to currentFile
              // above, or the file will not be seen as existing on the next click.
              String folder = new StringBuilder().append(baseDir).append("/").append(AppData.funnyFolder).toString();
              String fileName = ApiClient.join(new StringBuilder().append(video.getTitle())
                  .append(video.getId()), AppData.folderSuffix, ".mp4");
              b1_2 requestBuilder = new b1_2(videoUrl, folder, fileName);
              e4.b_2 request = new e4.b_2(requestBuilder);
              // Two separate WhatsAppShareCallback objects are built from this listener: one is
              // stored in n and the other is passed to d.
              request.n = new WhatsAppShareCallback(this);
              request.o = new r0_2(7, this);
              request.l = new DownloadErrorListener(13, this);
              request.d(new WhatsAppShareCallback(this));
            }
          }
        }
        return;
      case 5: {
        // Same as kind 2, with the handler taken from VideoAdapter4.actionListener.
        ActionHandler actionHandler = ((VideoAdapter4) owner).actionListener;
        VideoColumname video = (VideoColumname) payload;
        ((RecyclerView.ViewHolder) holder).getAdapterPosition();
        actionHandler.showReportDialog(video);
        return;
      }
      // Same as kind 3, but the adapter payload is cast to VideoActionListener2.
      case 6:
        ((VideoActionListener2) ((VideoAdapter2) owner).payload).onVideoAction((VideoColumname) payload,
            ((RecyclerView.ViewHolder) holder).getAdapterPosition());
        return;
      case 7:
        // Static flag on VideoListAdapter2, shared by all its instances. It gates this kind the
        // same way kind 4 is gated, using the portrait folder.
        if (VideoListAdapter2.initialized) {
          // Another download is running: only report when this file is not there yet.
          if (Build.VERSION.SDK_INT > 29) {
            VideoListAdapter2 adapter = (VideoListAdapter2) owner;
            VideoColumname video;
            adapter.downloadFile = new File(ApiClient.join(new StringBuilder()
                .append(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/")
                .append(AppData.portraitFolder).append("/").append((video = (VideoColumname) payload).getTitle())
                .append(video.getId()), AppData.folderSuffix, ".mp4"));
          } else {
            VideoColumname video;
            ((VideoListAdapter2) owner).downloadFile = new File(ApiClient.join(new StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
                .append("/").append(AppData.portraitFolder).append("/")
                .append((video = (VideoColumname) payload).getTitle()).append(video.getId()),
                AppData.folderSuffix, ".mp4"));
          }
          VideoListAdapter2 adapter = (VideoListAdapter2) owner;
          if (!adapter.downloadFile.exists()) {
            Toast.makeText(adapter.context, "Wait for other download complete", Toast.LENGTH_SHORT).show();
          }
        } else {
          VideoColumname video = (VideoColumname) payload;
          // Only items whose type is "p" or "l" are shared or downloaded, and any other type makes
          // the click do nothing. Putting the literal first means a null type yields false instead
          // of a NullPointerException.
          if ("p".equals(video.getT()) || "l".equals(video.getT())) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt > 29) {
              VideoListAdapter2 adapter = (VideoListAdapter2) owner;
              // Portrait path: base Movies directory/portraitFolder/<title><id>, joined with
              // folderSuffix and ".mp4". The same parts are rebuilt further down for the download
              // target.
              adapter.downloadFile = new File(ApiClient.join(new StringBuilder()
                  .append(adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/")
                  .append(AppData.portraitFolder).append("/").append(video.getTitle())
                  .append(video.getId()), AppData.folderSuffix, ".mp4"));
            } else {
              ((VideoListAdapter2) owner).downloadFile = new File(ApiClient.join(new StringBuilder()
                  .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
                  .append("/").append(AppData.portraitFolder).append("/").append(video.getTitle())
                  .append(video.getId()), AppData.folderSuffix, ".mp4"));
            }
            VideoListAdapter2 adapter = (VideoListAdapter2) owner;
            boolean exists = adapter.downloadFile.exists();
            Context context = adapter.context;
            if (exists) {
              VideoDetailHolder detailHolder = (VideoDetailHolder) holder;
              detailHolder.downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_share_white));
              // This holder type names its button whatsappButton instead of wtspButton.
              detailHolder.whatsappButton.setEnabled(true);
              PackageManager packageManager = context.getPackageManager();
              boolean whatsappInstalled = false;
              try {
                packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                whatsappInstalled = true;
              } catch (PackageManager.NameNotFoundException ignored) {
              }
              if (whatsappInstalled) {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", adapter.downloadFile);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setPackage("com.whatsapp");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT",
                    "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipshare\n\niOS: https://apps.apple.com/us/app/clip-share/id0000000000");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", uri);
                context.startActivity(intent);
              } else {
                Toast.makeText(context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
              }
            } else {
              ((VideoDetailHolder) holder).downloadIcon.setImageDrawable(
                  context.getDrawable(R.drawable.ic_download_white));
              boolean permitted;
              if (sdkInt >= 23 && sdkInt <= 29) {
                int permission;
                try {
                  permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } catch (Exception e) {
                  e.printStackTrace();
                  throw e;
                }
                permitted = permission == PackageManager.PERMISSION_GRANTED;
              } else {
                permitted = true;
              }
              if (permitted) {
                String baseDir = sdkInt > 29 ? context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString()
                    : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                // video was already cast before the type check, so the same reference supplies the
                // URL, title and id here.
                String videoUrl = video.getVid_url();
                String folder = new StringBuilder().append(baseDir).append("/").append(AppData.portraitFolder).toString();
                String fileName = ApiClient.join(new StringBuilder().append(video.getTitle())
                    .append(video.getId()), AppData.folderSuffix, ".mp4");
                b1_2 requestBuilder = new b1_2(videoUrl, folder, fileName);
                e4.b_2 request = new e4.b_2(requestBuilder);
                request.n = new VideoDownloadCallback(this);
                request.o = new DownloadErrorListener(14, this);
                request.l = new r0_2(9, this);
                request.d(new VideoDownloadCallback(this));
              }
            }
          }
        }
        return;
      case 8: {
        // Same as kind 2, with the handler taken from VideoListAdapter2.listener.
        ActionHandler actionHandler = ((VideoListAdapter2) owner).listener;
        VideoColumname video = (VideoColumname) payload;
        ((RecyclerView.ViewHolder) holder).getAdapterPosition();
        actionHandler.showReportDialog(video);
        return;
      }
      // Unlike kinds 3 and 6, the callback is a typed field on VideoAdapter3, so no cast of the
      // listener is needed.
      case 9:
        ((VideoAdapter3) owner).listener.onVideoAction((VideoColumname) payload, ((RecyclerView.ViewHolder) holder).getAdapterPosition());
        return;
      case 10: {
        VideoColumname video = (VideoColumname) payload;
        // Only "q" items continue, and every other type is ignored. Unlike kinds 4 and 7, there is
        // no static flag checked before the path is built.
        if ("q".equals(video.getT())) {
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt > 29) {
            AdDataHolderD adapter = (AdDataHolderD) owner;
            // Image path: base Pictures directory/quotesFolder/Quotes<id>, joined with
            // folderSuffix and ".jpg". For example, id 12 gives the builder text
            // ".../<quotesFolder>/Quotes12".
            adapter.imageFile = new File(ApiClient.join(new StringBuilder()
                .append(adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)).append("/")
                .append(AppData.quotesFolder).append("/Quotes").append(video.getId()), AppData.folderSuffix, ".jpg"));
          } else {
            ((AdDataHolderD) owner).imageFile = new File(ApiClient.join(new StringBuilder()
                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
                .append("/").append(AppData.quotesFolder).append("/Quotes").append(video.getId()),
                AppData.folderSuffix, ".jpg"));
          }
          AdDataHolderD adapter = (AdDataHolderD) owner;
          boolean exists = adapter.imageFile.exists();
          Context context = adapter.context;
          if (exists) {
            DownloadViewHolder downloadHolder = (DownloadViewHolder) holder;
            downloadHolder.downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_share_white));
            downloadHolder.wtspButton.setEnabled(true);
            PackageManager packageManager = context.getPackageManager();
            boolean whatsappInstalled = false;
            try {
              packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
              whatsappInstalled = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (whatsappInstalled) {
              Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", adapter.imageFile);
              Intent intent = new Intent("android.intent.action.SEND");
              intent.setPackage("com.whatsapp");
              intent.setType("image/*");
              intent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
              intent.putExtra("android.intent.extra.STREAM", uri);
              intent.putExtra("android.intent.extra.TEXT",
                  "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipshare\n\niOS: https://apps.apple.com/us/app/clip-share/id0000000000");
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              intent.putExtra("android.intent.extra.STREAM", uri);
              context.startActivity(intent);
            } else {
              Toast.makeText(context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }
          } else {
            ((DownloadViewHolder) holder).downloadIcon.setImageDrawable(
                context.getDrawable(R.drawable.ic_download_white));
            boolean permitted;
            if (sdkInt >= 23 && sdkInt <= 29) {
              int permission;
              try {
                permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
              } catch (Exception e) {
                e.printStackTrace();
                throw e;
              }
              permitted = permission == PackageManager.PERMISSION_GRANTED;
            } else {
              permitted = true;
            }
            if (permitted) {
              String baseDir = sdkInt > 29 ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
                  : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
              // The source comes from getVid_url, while the saved file is named and shared as a
              // .jpg image.
              String videoUrl = video.getVid_url();
              String folder = new StringBuilder().append(baseDir).append("/").append(AppData.quotesFolder).toString();
              String fileName = ApiClient.join(new StringBuilder("Quotes").append(video.getId()),
                  AppData.folderSuffix, ".jpg");
              b1_2 requestBuilder = new b1_2(videoUrl, folder, fileName);
              e4.b_2 request = new e4.b_2(requestBuilder);
              request.n = new ShareHandler(this);
              request.o = new r0_2(10, this);
              request.l = new DownloadErrorListener(16, this);
              request.d(new ShareHandler(this));
            }
          }
        }
        return;
      }
      case 11: {
        // Same as kind 2, with the handler taken from AdDataHolderD.listener.
        ActionHandler actionHandler = ((AdDataHolderD) owner).listener;
        VideoColumname video = (VideoColumname) payload;
        ((RecyclerView.ViewHolder) holder).getAdapterPosition();
        actionHandler.showReportDialog(video);
        return;
      }
      // Submit action of the report dialog for PlayerActivity_D. The typed description is copied
      // into the activity's spareText before validation, so it stays there even when the dialog
      // remains open.
      case 12: {
        // Built by the second constructor, so holder is the Dialog and payload is the reported
        // video.
        Dialog dialog = (Dialog) holder;
        EditText descriptionText = (EditText) dialog.findViewById(R.id.decription_txt);
        ActionHandler actionHandler = (ActionHandler) owner;
        ((PlayerActivity_D) actionHandler.target).spareText = descriptionText.getText().toString();
        Object activity = actionHandler.target;
        // Checks run in order. A missing reason shows a toast; otherwise an empty description sets
        // an error on the field. Only when both pass is the request sent. matches("") is true only
        // for an empty string, so a description of spaces passes.
        if (((PlayerActivity_D) activity).selectedReason.isEmpty()) {
          // A duration argument of 0 equals Toast.LENGTH_SHORT.
          Toast.makeText(((PlayerActivity_D) activity).getApplicationContext(),
              "You did not select report type", 0).show();
        } else if (((PlayerActivity_D) activity).spareText.matches("")) {
          descriptionText.setError("You did not enter a Description");
          descriptionText.requestFocus();
        } else {
          // A service proxy for ApiInterface is created through ApiClientProvider.getClient() on
          // every successful submit.
          ApiInterface api = ApiClientProvider.getClient().create(ApiInterface.class);
          HashMap<String, String> params = new HashMap<>();
          // The form sends three fields: video_id as the decimal id, r_type as the chosen reason
          // and des as the description. For example, id 42 sends video_id=42.
          params.put("video_id", Integer.toString(((VideoColumname) payload).getId()));
          params.put("r_type", ((PlayerActivity_D) activity).selectedReason);
          params.put("des", ((PlayerActivity_D) activity).spareText);
          // The endpoint path is Base64-decoded from AppData.report() using the URL-safe alphabet
          // with no wrapping and no padding. It is then turned into a String with the platform
          // default charset.
          byte[] endpoint = Base64.decode(AppData.report(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          // The response goes to a CallbackDispatcher built with 11 and this listener. Kinds 13,
          // 14 and 15 use 13, 15 and 17.
          api.Parameter(new String(endpoint), params).enqueue(new CallbackDispatcher(11, this));
          // enqueue runs the call asynchronously, so the dialog closes right away, before any
          // response arrives.
          dialog.dismiss();
        }
        return;
      }
      // Same as kind 12, for PlayerActivity_F and its spareText and selectedReason fields.
      case 13: {
        Dialog dialog = (Dialog) holder;
        EditText descriptionText = (EditText) dialog.findViewById(R.id.decription_txt);
        ActionHandler actionHandler = (ActionHandler) owner;
        ((PlayerActivity_F) actionHandler.target).spareText = descriptionText.getText().toString();
        Object activity = actionHandler.target;
        if (((PlayerActivity_F) activity).selectedReason.isEmpty()) {
          Toast.makeText(((PlayerActivity_F) activity).getApplicationContext(),
              "You did not select report type", 0).show();
        } else if (((PlayerActivity_F) activity).spareText.matches("")) {
          descriptionText.setError("You did not enter a Description");
          descriptionText.requestFocus();
        } else {
          ApiInterface api = ApiClientProvider.getClient().create(ApiInterface.class);
          HashMap<String, String> params = new HashMap<>();
          params.put("video_id", Integer.toString(((VideoColumname) payload).getId()));
          params.put("r_type", ((PlayerActivity_F) activity).selectedReason);
          params.put("des", ((PlayerActivity_F) activity).spareText);
          byte[] endpoint = Base64.decode(AppData.report(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          api.Parameter(new String(endpoint), params).enqueue(new CallbackDispatcher(13, this));
          dialog.dismiss();
        }
        return;
      }
      // Same as kind 12, for PlayerActivity_PF.
      case 14: {
        Dialog dialog = (Dialog) holder;
        EditText descriptionText = (EditText) dialog.findViewById(R.id.decription_txt);
        ActionHandler actionHandler = (ActionHandler) owner;
        ((PlayerActivity_PF) actionHandler.target).spareText = descriptionText.getText().toString();
        Object activity = actionHandler.target;
        if (((PlayerActivity_PF) activity).selectedReason.isEmpty()) {
          Toast.makeText(((PlayerActivity_PF) activity).getApplicationContext(),
              "You did not select report type", 0).show();
        } else if (((PlayerActivity_PF) activity).spareText.matches("")) {
          descriptionText.setError("You did not enter a Description");
          descriptionText.requestFocus();
        } else {
          ApiInterface api = ApiClientProvider.getClient().create(ApiInterface.class);
          HashMap<String, String> params = new HashMap<>();
          params.put("video_id", Integer.toString(((VideoColumname) payload).getId()));
          params.put("r_type", ((PlayerActivity_PF) activity).selectedReason);
          params.put("des", ((PlayerActivity_PF) activity).spareText);
          byte[] endpoint = Base64.decode(AppData.report(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          api.Parameter(new String(endpoint), params).enqueue(new CallbackDispatcher(15, this));
          dialog.dismiss();
        }
        return;
      }
      // Same flow for PlayerActivity_Q, which keeps the reason in reportReason and the typed
      // description in viewTypeName.
      case 15: {
        Dialog dialog = (Dialog) holder;
        EditText descriptionText = (EditText) dialog.findViewById(R.id.decription_txt);
        ActionHandler actionHandler = (ActionHandler) owner;
        ((PlayerActivity_Q) actionHandler.target).viewTypeName = descriptionText.getText().toString();
        Object activity = actionHandler.target;
        if (((PlayerActivity_Q) activity).reportReason.isEmpty()) {
          Toast.makeText(((PlayerActivity_Q) activity).getApplicationContext(),
              "You did not select report type", 0).show();
        } else if (((PlayerActivity_Q) activity).viewTypeName.matches("")) {
          descriptionText.setError("You did not enter a Description");
          descriptionText.requestFocus();
        } else {
          ApiInterface api = ApiClientProvider.getClient().create(ApiInterface.class);
          HashMap<String, String> params = new HashMap<>();
          params.put("video_id", Integer.toString(((VideoColumname) payload).getId()));
          params.put("r_type", ((PlayerActivity_Q) activity).reportReason);
          params.put("des", ((PlayerActivity_Q) activity).viewTypeName);
          byte[] endpoint = Base64.decode(AppData.report(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          api.Parameter(new String(endpoint), params).enqueue(new CallbackDispatcher(17, this));
          dialog.dismiss();
        }
        return;
      }
      case 16: {
        // payload holds the VideoHolder whose icons change, and holder only supplies the position
        // into the adapter's items.
        VideoHolder videoHolder = (VideoHolder) payload;
        // Once the item is saved, the share icon takes the
        // place of the download icon.
        videoHolder.downloadIcon.setVisibility(View.GONE);
        videoHolder.shareIcon.setVisibility(View.VISIBLE);
        MediaAdapter adapter = (MediaAdapter) owner;
        ArrayList items = adapter.items;
        RecyclerView.ViewHolder itemHolder = (RecyclerView.ViewHolder) holder;
        // The source path comes from the BusinessStatus at the current adapter position. A
        // position of -1 would make items.get throw IndexOutOfBoundsException.
        String sourcePath = ((BusinessStatus) items.get(itemHolder.getAdapterPosition())).path;
        WindowInsetsHelper.noOp();
        // Keeps the text after the last '/': "/a/b/abc.mp4" gives "abc.mp4". With no '/',
        // lastIndexOf returns -1 and the whole string is kept.
        String fileName = sourcePath.substring(sourcePath.lastIndexOf("/") + 1);
        // If the copy fails, the error is logged, a failure message is shown, download is shown
        // again, and the scan and the success toast are skipped.
        try {
          // copyFileToDirectory keeps the source file name, creates the target directory if needed
          // and overwrites a file of the same name.
          FileUtils.copyFileToDirectory(new File(sourcePath), new File(DownloadDirectory.path));
        } catch (IOException e) {
          e.printStackTrace();
          Toast.makeText((Activity) adapter.context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
          videoHolder.downloadIcon.setVisibility(View.VISIBLE);
          return;
        }
        // downloadPath is assigned inside the scanFile arguments and used again by the statements
        // that follow.
        String downloadPath;
        MediaScannerConnection.scanFile((Activity) adapter.context,
            new String[]{new File(ApiClient.join(new StringBuilder(), downloadPath = DownloadDirectory.path,
                fileName)).getAbsolutePath()},
            new String[]{((BusinessStatus) adapter.items.get(itemHolder.getAdapterPosition())).uri.toString().endsWith(".mp4")
                ? "video/*" : "image/*"},
            new EmptyMediaScannerListener());
        new File(downloadPath, fileName).renameTo(new File(downloadPath, fileName));
        // Shown only after the copy returns without an IOException.
        Toast.makeText((Activity) adapter.context, "Successfully Downloaded", Toast.LENGTH_SHORT).show();
        return;
      }
      // Does nothing when the adapter has no listener. Otherwise the listener is cast to
      // CallbackDispatcher, so any other FileActionListener implementation would throw
      // ClassCastException here.
      case 17: {
        DownloadedFilesAdapter adapter = (DownloadedFilesAdapter) owner;
        FileActionListener listener = adapter.listener;
        if (listener != null) {
          // Passes on the clicked view, the file's absolute path, the adapter's whole item list
          // and the clicked position.
          String absolutePath = ((DownloadedFile) payload).file.getAbsolutePath();
          int position = ((SimpleThumbnailHolder) holder).getAdapterPosition();
          ((CallbackDispatcher) listener).onMediaAction(view, absolutePath, adapter.items, position);
        }
        return;
      }
      default:
        // The row is removed only after the file itself is deleted, so the list never drops an
        // entry whose file is still on disk.
        if (((DownloadedFile) payload).file.delete()) {
          DownloadedFilesAdapter adapter = (DownloadedFilesAdapter) owner;
          ArrayList items = adapter.items;
          // The holder must be a VideoPlayerHolder for this branch.
          RecyclerView.ViewHolder itemHolder = (VideoPlayerHolder) holder;
          // An int argument selects ArrayList.remove(int), which removes by index. Both remove and
          // notifyItemRemoved read the same position, keeping the data and the adapter in step.
          items.remove(itemHolder.getAdapterPosition());
          adapter.notifyItemRemoved(itemHolder.getAdapterPosition());
          Toast.makeText(adapter.context, "File Deleted", Toast.LENGTH_SHORT).show();
        } else {
          // When the delete fails, the list and the adapter are left unchanged.
          Toast.makeText(((DownloadedFilesAdapter) owner).context, "Unable to Delete File", Toast.LENGTH_SHORT).show();
        }
        return;
    }
  }

  /**
   * Constructor for report dialog kinds 12 to 15. holder is the Dialog whose decription_txt field
   * is read, and owner is the ActionHandler whose target is the player activity.
   */
  public ClickActionListener(Object handler, Dialog holder, VideoColumname payload, int kind) {
    this.kind = kind;
    this.owner = handler;
    this.holder = holder;
    this.payload = payload;
  }
}
