package app.ui;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoFragment;

/**
 * Status-saver buttons. Kinds 0, 1, 2: the back arrow of Play_Activity_Above, _Below, _Save. Kinds
 * 3, 4, 5, 6: the "allow" text of WSP_Below11ImageBusinessFragment, WSP_Below11ImageFragment,
 * WSP_Below11VideoBusinessFragment, WSP_Below11VideoFragment, which asks for storage access; the
 * fragment lists the statuses in onRequestPermissionsResult.
 */
public final class ActionButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        switch (kind) {
            case 0:
            case 1:
            case 2:
                ((Activity) target).onBackPressed();
                break;
            case 3:
                ((WSP_Below11ImageBusinessFragment) target).requestPermissions(permissions, ((WSP_Below11ImageBusinessFragment) target).requestCode);
                break;
            case 4:
                ((WSP_Below11ImageFragment) target).requestPermissions(permissions, ((WSP_Below11ImageFragment) target).requestCode);
                break;
            case 5:
                ((WSP_Below11VideoBusinessFragment) target).requestPermissions(permissions, ((WSP_Below11VideoBusinessFragment) target).requestCode);
                break;
            default:
                ((WSP_Below11VideoFragment) target).requestPermissions(permissions, ((WSP_Below11VideoFragment) target).requestCode);
                break;
        }
    }
}
