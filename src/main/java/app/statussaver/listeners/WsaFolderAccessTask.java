/*
 * Action run from the status fragment's permission flow, with mode choosing the step. Mode 0
 * checks that the named package is installed, then either asks for storage permissions or shows
 * the permission dialog. Mode 1 swaps the dialog's folder button for its confirm button. Any other
 * mode opens the system folder picker at the statuses folder, or loads media at once when a path
 * is already stored, and closes the dialog in both cases.
 */
package app.statussaver.listeners;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;
import androidx.core.content.ContextCompat;
import common.AdHelper;
import app.media.BaseStatusAction;

public final class WsaFolderAccessTask extends BaseStatusAction {
    public final int mode;
    public final WSP_B11Image_Fragment fragment;

    @Override
    public final void performAction() {
        switch (mode) {
            case 0:
                int flag = WSP_B11Image_Fragment.defaultFlag;
                if (fragment.isPackageInstalled("com.whatsapp.w4b")) {
                    // Permissions are requested only when both checks fail, 0 being the granted
                    // result; if either one is granted, the dialog is shown instead.
                    if (ContextCompat.checkSelfPermission(fragment.rootView.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.rootView.getContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        String[] permissions = {
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};

                        fragment.requestPermissions(permissions, fragment.permissionRequestCode);
                    } else {
                        Log.e("DB", "PERMISSION GRANTED");
                        fragment.showPermissionDialog();
                    }


                } else {
                    Toast.makeText(fragment.getActivity(), "Whatsapp Not Install", Toast.LENGTH_SHORT).show();


                }
                break;
            case 1:
                fragment.permissionDialog.findViewById(R.id.use_this_folder).setVisibility(View.GONE);
                fragment.permissionDialog.findViewById(R.id.got_it).setVisibility(View.VISIBLE);
                break;
            default:
                fragment.prefs = new AdHelper(fragment.rootView.getContext());
                // An empty stored path means no folder has been chosen yet, so the picker is
                // launched; otherwise the saved path is loaded directly.
                if (fragment.prefs.getSavedUri().equalsIgnoreCase("")) {
                    try {
                        StorageManager sm = (StorageManager) fragment.getActivity().getSystemService(Context.STORAGE_SERVICE);
                        String statusesPath = fragment.getStatusesPath();

                        final Intent intent;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();


                            // The picker's own initial URI is turned from a root form into a
                            // document form, and the encoded colon %3A plus the statuses path is
                            // appended; for example, a URI ending in /root/primary becomes one
                            // ending in /document/primary%3A followed by that path.
                            String uriStr1 = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().replace("/root/", "/document/");

                            Uri uri2 = Uri.parse(uriStr1 + "%3A" + statusesPath);
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri2);
                        } else {

                            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                            Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A".concat(statusesPath));
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                        }


                        // These flags ask for read and write access to the chosen tree and the
                        // URIs under it, with a grant that can be kept across restarts.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);


                        fragment.startActivityForResult(intent, fragment.requestCode);
                    } catch (Exception e) {
                        // Any failure while building or launching the intent, such as a missing
                        // initial URI extra, is only printed; the dialog is still dismissed below.
                        e.printStackTrace();
                    }
                } else {
                    fragment.noPermissionLayout.setVisibility(View.GONE);
                    fragment.imageContainer.setVisibility(View.VISIBLE);
                    fragment.loadMedia(fragment.prefs.getSavedUri());
                }
                fragment.permissionDialog.dismiss();
                break;


        }
    }

    public WsaFolderAccessTask(WSP_B11Image_Fragment host, int k) {
        super();
        this.mode = k;
        fragment = host;
    }

}
