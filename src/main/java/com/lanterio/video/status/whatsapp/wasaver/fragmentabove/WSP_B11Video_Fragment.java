/*
 * Lists video statuses, meaning file names containing .gif or .mp4, from a saved document URI in a
 * three-column grid. Unlike the image fragment, it skips the storage-permission check and never
 * shows its dialog. z, F and w load whenever the com.whatsapp.w4b package is found and AdHelper
 * returns a non-empty saved URI. w handles request code 1500 with result -1 by persisting read and
 * write access to the returned URI and storing it under "BusinessWhatsApp_Uri" before reloading.
 */
package com.lanterio.video.status.whatsapp.wasaver.fragmentabove;

import app.callback.ActionHandler;
import app.listeners.CallbackDispatcher;
import app.status.StatusAdapter;
import app.statussaver.listeners.B11VideoAccessTask;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.R;

import java.io.File;
import java.util.ArrayList;

import common.AdHelper;
import app.media.MediaItem;

import androidx.documentfile.provider.DocumentFile;

public class WSP_B11Video_Fragment extends Fragment {
    /**
     * Children of the saved folder from the last load, or null when any folder check failed.
     */
    public DocumentFile[] mediaFiles;
    public View rootView;
    /**
     * Set in z only when the package is found; w writes through its editor, creating it first
     * when that earlier assignment did not happen.
     */
    public AdHelper prefs;
    public ImageView noDataImage;
    public Dialog permissionDialog;
    public TextView enableNotificationText;
    public LinearLayout noPermissionLayout;
    public RecyclerView recyclerView;
    public RelativeLayout imageContainer;
    public SwipeRefreshLayout swipeRefresh;
    
    /**
     * Matched in w together with result code -1 (Activity.RESULT_OK).
     */
    public final int requestCode = 1500;
    /**
     * Shared by loadMedia and F; F reloads only while it is empty.
     */
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();
/**
 * Zero, used as the loop start and as the empty-length test.
 */
public static final int defaultFlag = 0;


    public WSP_B11Video_Fragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wsp_fragment_common, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerViewFiles);
        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        noDataImage = rootView.findViewById(R.id.iv_no_Found_data);
        enableNotificationText = rootView.findViewById(R.id.tv_enable_notification);
        noPermissionLayout = rootView.findViewById(R.id.layout_no_permission);
        imageContainer = rootView.findViewById(R.id.image_container);

        /*------------Permission Dialog-------------*/
        permissionDialog = new Dialog(getActivity());
        permissionDialog.setContentView(R.layout.wsp_permisson);
        permissionDialog.setCancelable(false);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        noDataImage.setImageResource(R.drawable.open_whatsapp_business);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Clicks on the access text go through B11VideoAccessTask with 0.
        enableNotificationText.setOnClickListener(new B11VideoAccessTask(this, 0));
        // Only the package check and a non-empty saved URI gate loading; with no saved URI the
        // no-permission layout stays visible.
        if (isPackageInstalled("com.whatsapp.w4b")) {
            prefs = new AdHelper(rootView.getContext());
            if (!prefs.getSavedUri().equalsIgnoreCase("")) {
                noPermissionLayout.setVisibility(View.GONE);
                imageContainer.setVisibility(View.VISIBLE);
                loadMedia(prefs.getSavedUri());
            }
        }
        // Pull-to-refresh goes through ActionHandler with 22 and this fragment.
        swipeRefresh.setOnRefreshListener(new ActionHandler(22, this));

        recyclerView.setHasFixedSize(true);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With items already loaded nothing happens; with no saved URI only the spinner is
        // stopped.
        if (mediaItems.isEmpty()) {
            if (isPackageInstalled("com.whatsapp.w4b")) {

                prefs = new AdHelper(rootView.getContext());
                if (prefs.getSavedUri().equalsIgnoreCase("")) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    noPermissionLayout.setVisibility(View.GONE);
                    imageContainer.setVisibility(View.VISIBLE);
                    loadMedia(prefs.getSavedUri());
                }

            }
        }
    }


    /*-------------------------------- load downloaded videos------------------*/
   
    public String path;  

    /**
     * Picks the Android/media encoded path when that directory exists under external storage,
     * otherwise the top-level one.
     */
    public final String getStatusesPath() {
        String statusesPath = "WhatsApp Business%2FMedia%2F.Statuses";

        String string = Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses";
        File file = new File(string);
        if (file.isDirectory()) {
            statusesPath = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses";
        }

        return statusesPath;
    }

    public final void loadMedia(String folderUri) {
        if (!folderUri.isEmpty()) {
            mediaItems.clear();
            // The grid's adapter holds this same list, so it is told at once that the list emptied.
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            DocumentFile documentFiles = DocumentFile.fromTreeUri(rootView.getContext(), Uri.parse(folderUri));

			
			
			
            // Any failed check leaves mediaFiles null, so the list and grid stay empty and the
            // empty-state image and spinner are untouched.
            if (documentFiles.canRead() && documentFiles.canWrite() && documentFiles.exists() && documentFiles.isDirectory()) {
                mediaFiles = documentFiles.listFiles();
            } else {
                mediaFiles = null;
            }

            if (mediaFiles != null && mediaFiles.length != defaultFlag) {

                for (int i = defaultFlag; i < mediaFiles.length; i++) {
                    if (!mediaFiles[i].getName().toString().contains(".nomedia")) {
						// ".gif" is accepted here and in the image fragment, so "x.gif" appears in
						// both grids, while "y.jpg" is skipped here.
						if (mediaFiles[i].getName().toString().contains(".gif") || mediaFiles[i].getName().toString().contains(".mp4")) {
							mediaItems.add(new MediaItem(mediaFiles[i].getUri().toString()));
						}
					}
                }

                if (!mediaItems.isEmpty()) {
                    // Logs the item count under the tag TIGER before the adapter is replaced.
                    Log.e("TIGER", "Set_Adapter: " + mediaItems.size());
                    // Clicks on items are sent through CallbackDispatcher with 16.
                    StatusAdapter adapter = new StatusAdapter(mediaItems, new CallbackDispatcher(16, this));
                    recyclerView.setAdapter(adapter);
                    swipeRefresh.setRefreshing(false);
                }
                if (mediaItems.size() == 0) {
                    noDataImage.setVisibility(View.VISIBLE);
                } else {
                    noDataImage.setVisibility(View.GONE);
                }
                // Stops the spinner whenever the folder had entries, whether or not any matched.
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    public final boolean isPackageInstalled(String packageName) {

        PackageManager manager = getActivity().getPackageManager();
        boolean installed;

        try {
            // NameNotFoundException is the only signal that the package is absent.
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == -1) {
            Uri uri = data.getData();
            try {
                // Persisting read and write access keeps the URI usable across restarts; a failure
                // is logged and the URI is still stored.
                getActivity().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // commit writes synchronously, so the URI is stored before the fresh AdHelper below is
            // created.
            if (prefs == null) {
                prefs = new AdHelper(rootView.getContext());
            }
            prefs.editor.putString("BusinessWhatsApp_Uri", uri.toString()).commit();
            if (isPackageInstalled("com.whatsapp.w4b")) {
                // A new AdHelper replaces the old one, and its saved URI decides whether loading
                // happens.
                prefs = new AdHelper(rootView.getContext());
                if (prefs.getSavedUri().equalsIgnoreCase("")) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    noPermissionLayout.setVisibility(View.GONE);
                    imageContainer.setVisibility(View.VISIBLE);
                    loadMedia(prefs.getSavedUri());
                }
            }
        }
    }

}
