/*
 * Drives the video fragment's folder-access flow as three steps, each a BaseStatusAction selected
 * by mode. Mode 0 checks for the com.whatsapp package, shows the fragment's permissionDialog
 * anchored at the bottom, and wires its Next and Got It views to new instances in modes 1 and 2.
 * Mode 1 swaps the dialog's use_this_folder view for got_it. Mode 2 either loads media from a
 * stored video tree URI or launches the document-tree picker aimed at the statuses path, then
 * dismisses the dialog in both cases.
 */
package app.statussaver.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;

import common.AdHelper;
import app.media.BaseStatusAction;

public final class B11VideoAccessTask extends BaseStatusAction {
    /**
     * 0 shows the dialog, 1 advances its content, and any other value resolves the folder.
     */
    public final int mode;
    public final WSP_B11Video_Fragment fragment;

    @Override
    public final void performAction() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                int flag = WSP_B11Video_Fragment.defaultFlag;
                // Without the com.whatsapp package the dialog is never shown and no button
                // listeners are attached.
                if (!fragment.isPackageInstalled("com.whatsapp")) {
                    Toast.makeText(fragment.getActivity(), "Whatsapp Not Install", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog is shown before its window attributes are read. The changed params
                // are then written back through setAttributes so the bottom gravity takes effect.
                fragment.permissionDialog.show();
                Window window = fragment.permissionDialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                fragment.permissionDialog.setCancelable(true);
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);

                // Each button gets a fresh task that shares this fragment, so all state lives on
                // the fragment and none on these instances.
                fragment.permissionDialog.findViewById(R.id.txt_Next).setOnClickListener(new B11VideoAccessTask(fragment, 1));
                fragment.permissionDialog.findViewById(R.id.txt_GotIt).setOnClickListener(new B11VideoAccessTask(fragment, 2));
                break;

            case 1:
                fragment.permissionDialog.findViewById(R.id.use_this_folder).setVisibility(View.GONE);
                fragment.permissionDialog.findViewById(R.id.got_it).setVisibility(View.VISIBLE);
                break;

            default:
                // AdHelper is rebuilt on every run, so prefs reflects the tree URI stored at the
                // moment of the click.
                fragment.prefs = new AdHelper(fragment.rootView.getContext());

                // No folder saved yet: ask the user to pick the statuses folder
                if (fragment.prefs.getSavedUri().equalsIgnoreCase("")) {
                    try {
                        Uri initialUri;

                        StorageManager sm = (StorageManager) fragment.getActivity().getSystemService(Context.STORAGE_SERVICE);

                        String statusesPath = fragment.getStatusesPath();

                        Intent intent;

                        // On Q and later the picker intent comes from the primary StorageVolume,
                        // and its root URI is rewritten to a document URI. For example, a value
                        // ending in /root/primary becomes /document/primary, and then %3A (an
                        // encoded colon) and statusesPath are appended.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            StorageVolume volume = sm.getPrimaryStorageVolume();
                            intent = volume.createOpenDocumentTreeIntent();
                            // Any exception while building the intent, including a missing
                            // INITIAL_URI extra, is caught below and only printed; the dialog is
                            // then dismissed without a picker.
                            String rootUri = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
                            initialUri = Uri.parse(rootUri.replace("/root/", "/document/") + "%3A" + statusesPath);
                        } else {
                            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            // Before Q the same target URI is written by hand against the external
                            // storage documents provider's primary volume.
                            initialUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A".concat(statusesPath));
                        }

                        // This replaces any INITIAL_URI the intent already carried with the
                        // computed statuses folder.
                        intent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
                        // These flags request read, write, prefix-wide and persistable grants on
                        // the chosen tree.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                        // The picked tree is delivered to the fragment's result callback under
                        // requestCode; nothing here stores it.
                        fragment.startActivityForResult(intent, fragment.requestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With a stored URI the picker is skipped, the no-permission layout is hidden,
                    // and media loads straight from that URI.
                    fragment.noPermissionLayout.setVisibility(View.GONE);
                    fragment.imageContainer.setVisibility(View.VISIBLE);
                    fragment.loadMedia(fragment.prefs.getSavedUri());
                }
                // Dismissal runs on both branches, including after a caught exception.
                fragment.permissionDialog.dismiss();
                break;
        }
    }

    public B11VideoAccessTask(WSP_B11Video_Fragment wSP_B11Video_Fragment, int i) {
        this.mode = i;
        this.fragment = wSP_B11Video_Fragment;
    }
}
