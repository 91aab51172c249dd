/*
 * Drives the image fragment's folder-access flow as three BaseStatusAction steps selected by mode.
 * Mode 0 requires the com.whatsapp package and at least one storage permission, then shows
 * permissionDialog at the bottom and wires nextButton and gotItButton to new instances in modes 1
 * and 2. If neither permission is granted, it requests both instead and shows nothing. Mode 1
 * swaps useThisFolderButton for gotItLayout. Mode 2 loads media from the stored image tree URI or
 * opens the document-tree picker at the statuses path, and it always dismisses the dialog.
 */
package app.statussaver.listeners;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;

import common.AdHelper;
import app.media.BaseStatusAction;

public final class ImageStorageTask extends BaseStatusAction {
    /**
     * 0 checks and shows the dialog, 1 advances it, and any other value resolves the folder.
     */
    public final int mode;
    public final WSP_Image_Fragment fragment;

    @Override
    public final void performAction() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                int flag = WSP_Image_Fragment.defaultFlag;
                // Without the com.whatsapp package, neither the permission check nor the dialog
                // runs.
                if (!fragment.isPackageInstalled("com.whatsapp")) {
                    Toast.makeText(fragment.getActivity(), "Whatsapp Not Install", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A result of 0 means granted, and either write or read being granted is enough to
                // show the dialog.
                if (ContextCompat.checkSelfPermission(fragment.rootView.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(fragment.rootView.getContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {

                    Log.e("DB", "PERMISSION GRANTED");
                    fragment.permissionDialog.show();

                    Window window = fragment.permissionDialog.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();

                    fragment.permissionDialog.setCancelable(true);
                    layoutParams.gravity = Gravity.BOTTOM;
                    // The modified params take effect only once written back through setAttributes
                    // after show.
                    window.setAttributes(layoutParams);

                    // Both tasks share this fragment, so every piece of state they touch lives on
                    // the fragment.
                    fragment.nextButton.setOnClickListener(new ImageStorageTask(fragment, 1));
                    fragment.gotItButton.setOnClickListener(new ImageStorageTask(fragment, 2));
                } else {
                    // When neither permission is held, both are requested under
                    // permissionRequestCode, and this pass ends without showing the dialog.
                    String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"};
                    // The permission array is passed first and the request code second.
                    fragment.requestPermissions(perms, fragment.permissionRequestCode);
                }

                break;

            case 1:
                fragment.useThisFolderButton.setVisibility(View.GONE);
                fragment.gotItLayout.setVisibility(View.VISIBLE);
                break;

            default:
                // A fresh AdHelper reads the stored image tree URI as of this click; an empty
                // value means no folder has been chosen yet.
                fragment.statusHelper = new AdHelper(fragment.rootView.getContext());

                // No folder saved yet: ask the user to pick the statuses folder
                if (fragment.statusHelper.getStatusPath().equalsIgnoreCase("")) {
                    try {
                        Uri initialUri;

                        StorageManager sm = (StorageManager) fragment.getActivity().getSystemService(Context.STORAGE_SERVICE);

                        String statusesPath = fragment.getStatusesPath();

                        Intent intent;

                        // On Q and later the primary volume's picker intent supplies a root URI,
                        // which is rewritten to a document URI. For example, a value ending in
                        // /root/primary becomes /document/primary, and then %3A and statusesPath
                        // are appended.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            StorageVolume volume = sm.getPrimaryStorageVolume();
                            intent = volume.createOpenDocumentTreeIntent();
                            String rootUri = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
                            initialUri = Uri.parse(rootUri.replace("/root/", "/document/") + "%3A" + statusesPath);
                        } else {
                            // Older versions build the OPEN_DOCUMENT_TREE intent and the
                            // primary-volume document URI directly.
                            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            initialUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A".concat(statusesPath));
                        }

                        // This overwrites any INITIAL_URI already on the intent with the computed
                        // folder.
                        intent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
                        // These flags request read, write, prefix-wide and persistable grants on
                        // the picked tree.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        // The result returns to the fragment under requestCode; this task keeps
                        // nothing from it.
                        fragment.startActivityForResult(intent, fragment.requestCode);

                    } catch (Exception e2) {
                        // A failure while building or starting the picker is only printed, and the
                        // dialog still closes below.
                        e2.printStackTrace();
                    }

                } else {
                    // Once a folder is stored, the picker is skipped and media loads straight from
                    // that URI.
                    fragment.noPermissionLayout.setVisibility(View.GONE);
                    fragment.imageContainer.setVisibility(View.VISIBLE);
                    fragment.loadStatuses(fragment.statusHelper.getStatusPath());
                }
                // Runs on both branches, so the dialog closes whether or not the picker opened.
                fragment.permissionDialog.dismiss();
                break;
        }
    }

    public ImageStorageTask(WSP_Image_Fragment wSP_Image_Fragment, int i) {
        this.mode = i;
        this.fragment = wSP_Image_Fragment;
    }
}
