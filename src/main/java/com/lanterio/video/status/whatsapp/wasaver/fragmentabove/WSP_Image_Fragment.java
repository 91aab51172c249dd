package com.lanterio.video.status.whatsapp.wasaver.fragmentabove;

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

import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.R;

import java.io.File;
import java.util.ArrayList;

import app.callback.CallbackDispatcher;
import app.dispatch.ClickDispatcher;
import common.AdHelper;
import app.media.MediaItem;
import app.status.StatusAdapter;
import app.statussaver.listeners.ImageStorageTask;

/**
 * WhatsApp image statuses from Android 11 on, read from the statuses folder the user granted
 * (stored as "WhatsApp_Uri"); the WhatsApp counterpart of WSP_B11Image_Fragment.
 */
public class WSP_Image_Fragment extends Fragment {
    public DocumentFile[] mediaFiles;
    public View rootView;
    public AdHelper statusHelper;
    public ImageView noDataImage;
    public Dialog permissionDialog;
    public View nextButton;
    public View gotItButton;
    public View useThisFolderButton;
    public View gotItLayout;
    public TextView enableNotificationText;
    public LinearLayout noPermissionLayout;
    public RelativeLayout imageContainer;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public final int permissionRequestCode = 103;
    public final int requestCode = 1500;
    public final ArrayList<MediaItem> mediaList = new ArrayList<>();
    public static final int defaultFlag = 0;
    public String selectedPath;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wsp_fragment_common, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerViewFiles);
        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        noDataImage = rootView.findViewById(R.id.iv_no_Found_data);
        enableNotificationText = rootView.findViewById(R.id.tv_enable_notification);
        noPermissionLayout = rootView.findViewById(R.id.layout_no_permission);
        imageContainer = rootView.findViewById(R.id.image_container);

        permissionDialog = new Dialog(getActivity());
        permissionDialog.setContentView(R.layout.wsp_permisson);
        permissionDialog.setCancelable(false);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        nextButton = permissionDialog.findViewById(R.id.txt_Next);
        gotItButton = permissionDialog.findViewById(R.id.txt_GotIt);
        useThisFolderButton = permissionDialog.findViewById(R.id.use_this_folder);
        gotItLayout = permissionDialog.findViewById(R.id.got_it);

        noDataImage.setImageResource(R.drawable.open_whatsapp);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        enableNotificationText.setOnClickListener(new ImageStorageTask(this, 0));
        if (isPackageInstalled("com.whatsapp") && hasStoragePermission()) {
            showPermissionDialog();
            statusHelper = new AdHelper(rootView.getContext());
            if (!statusHelper.getStatusPath().equalsIgnoreCase("")) {
                permissionDialog.dismiss();
                noPermissionLayout.setVisibility(View.GONE);
                imageContainer.setVisibility(View.VISIBLE);
                loadStatuses(statusHelper.getStatusPath());
            }
        }
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(22, this));
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mediaList.isEmpty() && isPackageInstalled("com.whatsapp") && hasStoragePermission()) {
            showPermissionDialog();
            reload();
        }
    }

    /** Loads from the stored folder, or only stops the spinner when none is stored. */
    public final void reload() {
        statusHelper = new AdHelper(rootView.getContext());
        if (statusHelper.getStatusPath().equalsIgnoreCase("")) {
            swipeRefresh.setRefreshing(false);
        } else {
            permissionDialog.dismiss();
            noPermissionLayout.setVisibility(View.GONE);
            imageContainer.setVisibility(View.VISIBLE);
            loadStatuses(statusHelper.getStatusPath());
        }
    }

    public final boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void showPermissionDialog() {
        permissionDialog.show();
        Window window = permissionDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        permissionDialog.setCancelable(true);
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        nextButton.setOnClickListener(new ImageStorageTask(this, 1));
        gotItButton.setOnClickListener(new ImageStorageTask(this, 2));
    }

    /** The statuses folder as an encoded path below the primary volume (%2F is a slash). */
    public final String getStatusesPath() {
        String statusesPath = "WhatsApp%2FMedia%2F.Statuses";
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses");
        if (file.isDirectory()) {
            statusesPath = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        }
        return statusesPath;
    }

    public final void loadStatuses(String folderUri) {
        if (folderUri.isEmpty()) {
            return;
        }
        mediaList.clear();
        // The grid's adapter holds this same list, so it is told at once that the list emptied.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        DocumentFile documentFiles = DocumentFile.fromTreeUri(rootView.getContext(), Uri.parse(folderUri));
        if (documentFiles.canRead() && documentFiles.canWrite() && documentFiles.exists() && documentFiles.isDirectory()) {
            mediaFiles = documentFiles.listFiles();
        } else {
            mediaFiles = null;
        }
        if (mediaFiles != null && mediaFiles.length != defaultFlag) {
            for (int i = defaultFlag; i < mediaFiles.length; i++) {
                String name = mediaFiles[i].getName();
                if (!name.contains(".nomedia") && (name.contains(".jpg") || name.contains(".png") || name.contains(".gif") || name.contains(".jpeg"))) {
                    mediaList.add(new MediaItem(mediaFiles[i].getUri().toString()));
                }
            }
            if (!mediaList.isEmpty()) {
                recyclerView.setAdapter(new StatusAdapter(mediaList, new ClickDispatcher(21, this)));
            }
            noDataImage.setVisibility(mediaList.isEmpty() ? View.VISIBLE : View.GONE);
            swipeRefresh.setRefreshing(false);
        }
    }

    public final boolean isPackageInstalled(String packageName) {
        try {
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == -1) {
            Uri uri = data.getData();
            try {
                getActivity().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            new AdHelper(rootView.getContext()).editor.putString("WhatsApp_Uri", uri.toString()).commit();
            if (isPackageInstalled("com.whatsapp") && hasStoragePermission()) {
                reload();
            }
        }
    }
}
