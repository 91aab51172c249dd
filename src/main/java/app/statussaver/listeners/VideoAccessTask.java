package app.statussaver.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;

import common.AdHelper;
import app.media.BaseStatusAction;

/**
 * Folder-access steps of WSP_Video_Fragment, as B11VideoAccessTask for the business one: 0 shows
 * the dialog, 1 advances it, any other mode loads the stored WhatsApp folder or opens the folder
 * picker at the statuses path, then closes the dialog.
 */
public final class VideoAccessTask extends BaseStatusAction {
    public final int mode;
    public final WSP_Video_Fragment fragment;

    public VideoAccessTask(WSP_Video_Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void performAction() {
        switch (mode) {
            case 0:
                if (!fragment.isAppInstalled("com.whatsapp")) {
                    Toast.makeText(fragment.getActivity(), "Whatsapp Not Install", Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.permissionDialog.show();
                Window window = fragment.permissionDialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                fragment.permissionDialog.setCancelable(true);
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
                fragment.permissionDialog.findViewById(R.id.txt_Next).setOnClickListener(new VideoAccessTask(fragment, 1));
                fragment.permissionDialog.findViewById(R.id.txt_GotIt).setOnClickListener(new VideoAccessTask(fragment, 2));
                break;
            case 1:
                fragment.permissionDialog.findViewById(R.id.use_this_folder).setVisibility(View.GONE);
                fragment.permissionDialog.findViewById(R.id.got_it).setVisibility(View.VISIBLE);
                break;
            default:
                fragment.statusHelper = new AdHelper(fragment.rootView.getContext());
                if (fragment.statusHelper.getStatusPath().equalsIgnoreCase("")) {
                    try {
                        Intent intent;
                        Uri initialUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            StorageManager sm = (StorageManager) fragment.getActivity().getSystemService(Context.STORAGE_SERVICE);
                            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                            String rootUri = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
                            initialUri = Uri.parse(rootUri.replace("/root/", "/document/") + "%3A" + fragment.getStatusesPath());
                        } else {
                            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            initialUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A".concat(fragment.getStatusesPath()));
                        }
                        intent.putExtra("android.provider.extra.INITIAL_URI", initialUri);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        fragment.startActivityForResult(intent, fragment.requestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.contentView.setVisibility(View.VISIBLE);
                    fragment.loadStatuses(fragment.statusHelper.getStatusPath());
                }
                fragment.permissionDialog.dismiss();
                break;
        }
    }
}
