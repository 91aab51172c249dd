/*
 * Lists image statuses from a saved document URI in a three-column grid. When the com.whatsapp.w4b
 * package is installed and either external-storage permission is granted, z and F show the bottom
 * permission dialog. If AdHelper returns a non-empty saved URI, they then dismiss the dialog and
 * call loadMedia. w handles the result for request code 1500 by persisting read and write access
 * to the returned URI, storing it under "BusinessWhatsApp_Uri" and reloading. Every load rebuilds
 * the shared mediaItems list, and the grid, the empty-state image and the refresh indicator follow
 * its outcome.
 */
package com.lanterio.video.status.whatsapp.wasaver.fragmentabove;

import app.callback.CallbackDispatcher;
import app.dispatch.ClickDispatcher;
import app.status.StatusAdapter;
import app.statussaver.listeners.WsaFolderAccessTask;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.R;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;

import common.AdHelper;
import app.media.MediaItem;

import androidx.documentfile.provider.DocumentFile;

public class WSP_B11Image_Fragment extends Fragment {
    /**
     * Children of the saved folder from the last loadMedia call, or null when the folder failed
     * any of its readable, writable, exists or directory checks.
     */
    public DocumentFile[] mediaFiles;
    public View rootView;
    /**
     * Replaced by a fresh AdHelper on each check that reaches it; w writes through its editor, so
     * z or F must already have set it.
     */
    public AdHelper prefs;
    public ImageView noDataImage;
    /**
     * Built once in z as non-cancelable with a transparent window background; showPermissionDialog
     * later makes it cancelable and bottom-aligned.
     */
    public Dialog permissionDialog;
    public TextView enableNotificationText;
    public LinearLayout noPermissionLayout;
    public RelativeLayout imageContainer;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
   
    public final int permissionRequestCode = 103; 

    
    /**
     * Matched in w together with result code -1 (Activity.RESULT_OK) before the returned URI is
     * read.
     */
    public final int requestCode = 1500;
    /**
     * One MediaItem per accepted file name; F reloads only while this is empty, so a filled grid
     * is not rebuilt each time F runs.
     */
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();
/**
 * Zero, used as the loop start and as the empty-length test in loadMedia.
 */
public static final int defaultFlag = 0;
    

    
    public WSP_B11Image_Fragment() {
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
        // The same WsaFolderAccessTask type handles this text with 0 and the dialog's two buttons
        // with 1 and 2.
        enableNotificationText.setOnClickListener(new WsaFolderAccessTask(this, 0));

        // Loading needs the package check and either storage permission; if either fails, the
        // layouts stay as inflated and nothing is listed.
        if (isPackageInstalled("com.whatsapp.w4b")) {
            if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The dialog is shown first and dismissed only when a saved URI exists, so with no
                // saved URI it stays open.
                showPermissionDialog();
                prefs = new AdHelper(rootView.getContext());
                if (!prefs.getSavedUri().equalsIgnoreCase("")) {
                    permissionDialog.dismiss();
                    noPermissionLayout.setVisibility(View.GONE);
                    imageContainer.setVisibility(View.VISIBLE);
                    loadMedia(prefs.getSavedUri());
                }
            }
        }

        // Pull-to-refresh is routed through CallbackDispatcher with 21 and this fragment.
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(21, this));

        recyclerView.setHasFixedSize(true);
        return rootView;
    }

    @Override
    public final void onResume()
	{
        super.onResume();

        // With items already loaded nothing happens; with no saved URI only the refresh spinner is
        // stopped.
        if (mediaItems.isEmpty()) {
            if (isPackageInstalled("com.whatsapp.w4b")) {
                if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                    prefs = new AdHelper(rootView.getContext());
                    if (prefs.getSavedUri().equalsIgnoreCase("")) {
                        swipeRefresh.setRefreshing(false);
                    } else {
                        permissionDialog.dismiss();
                        noPermissionLayout.setVisibility(View.GONE);
                        imageContainer.setVisibility(View.VISIBLE);
                        loadMedia(prefs.getSavedUri());
                    }
                }
            }
        }
    }

    /*-------------------------------- Show grant permission dialog------------------*/
    public final void showPermissionDialog() {

        permissionDialog.show();
        Window window = permissionDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Switched to cancelable here although z created it non-cancelable, so the user can close
        // it once it is shown.
        permissionDialog.setCancelable(true);
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        // Listeners are set again on every show, replacing the ones from earlier calls.
        View next = permissionDialog.findViewById(R.id.txt_Next);
        next.setOnClickListener(new WsaFolderAccessTask(this, 1));
        View gotIt = permissionDialog.findViewById(R.id.txt_GotIt);
        gotIt.setOnClickListener(new WsaFolderAccessTask(this, 2));
    }

    /*-------------------------------- load downloaded images------------------*/
   
    public String selectedPath;  

	/**
	 * Returns an encoded relative path, where %2F is an escaped slash: the Android/media form when
	 * that directory exists under external storage, otherwise the shorter top-level form.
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

			
			
			
            // All four checks must pass; on any failure mediaFiles is null, so the block below is
            // skipped and mediaItems and the grid stay empty while the empty-state image and
            // spinner are left unchanged.
            if (documentFiles.canRead() && documentFiles.canWrite() && documentFiles.exists() && documentFiles.isDirectory()) {
                mediaFiles = documentFiles.listFiles();
            } else {
                mediaFiles = null;
            }

            if (mediaFiles != null && mediaFiles.length != defaultFlag) {
                for (int i = defaultFlag; i < mediaFiles.length; i++) {
                    // Names are matched by substring: ".nomedia" entries are dropped, "a.jpg" or
                    // "b.png" become items, and "c.mp4" is skipped.
                    if (!mediaFiles[i].getName().toString().contains(".nomedia"))
						if (mediaFiles[i].getName().toString().contains(".jpg") 
							|| mediaFiles[i].getName().toString().contains(".png") 
							|| mediaFiles[i].getName().toString().contains(".gif")
							|| mediaFiles[i].getName().toString().contains(".jpeg")) {
							mediaItems.add(new MediaItem(mediaFiles[i].getUri().toString()));
						}
                }

                /*--------------Set Adapter--------------*/
                if (!mediaItems.isEmpty()) {
                    // A new adapter over the shared mediaItems list is set on each load, with
                    // clicks sent through ClickDispatcher with 20.
                    StatusAdapter adapter = new StatusAdapter(mediaItems, new ClickDispatcher(20, this));
                    recyclerView.setAdapter(adapter);
                    swipeRefresh.setRefreshing(false);
                }
                // Reached only when the folder had entries, so the empty-state image means none of
                // them matched.
                if (mediaItems.size() == 0) {
                    noDataImage.setVisibility(View.VISIBLE);
                } else {
                    noDataImage.setVisibility(View.GONE);
                }
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    public final boolean isPackageInstalled(String packageName) {

        // Absence is detected only through NameNotFoundException from getPackageInfo; any package
        // that is found yields true.
        PackageManager manager = getActivity().getPackageManager();
        boolean installed;

        try {
            manager.getPackageInfo("com.whatsapp.w4b", manager.GET_ACTIVITIES);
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
                // Persisting the grant keeps the URI usable across restarts; a failure is only
                // logged, and the URI is still saved below.
                getActivity().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // commit writes synchronously, so the value is stored before the AdHelper below is
            // created.
            if (prefs == null) {
                prefs = new AdHelper(rootView.getContext());
            }
            prefs.editor.putString("BusinessWhatsApp_Uri", uri.toString()).commit();


            if (isPackageInstalled("com.whatsapp.w4b")) {
                if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    prefs = new AdHelper(rootView.getContext());
                    // Unlike z and F, this path does not show the dialog first, but it still
                    // dismisses it when a saved URI is found.
                    if (prefs.getSavedUri().equalsIgnoreCase("")) {
                        swipeRefresh.setRefreshing(false);
                    } else {
                        permissionDialog.dismiss();
                        noPermissionLayout.setVisibility(View.GONE);
                        imageContainer.setVisibility(View.VISIBLE);
                        loadMedia(prefs.getSavedUri());
                    }
                }
            }
        }
    }
}
