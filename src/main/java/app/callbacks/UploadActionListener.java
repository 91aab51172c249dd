/*
 * Dispatches clicks on the upload screen by the mode passed at construction: 0 discards the chosen
 * video and resets the form, 1 and 2 open the terms and privacy screens, and any other value shows
 * the category picker dialog held by the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.browse.UploadActivity_D;
import com.lanterio.video.status.whatsapp.home.PrivacyPolicy;
import com.lanterio.video.status.whatsapp.home.TermsOfUse;

import cn.jzvd.Jzvd;

/** Click listener for UploadActivity_D views. */
public final class UploadActionListener implements View.OnClickListener {

    public final UploadActivity_D activity;
    public final int mode;

    public UploadActionListener(UploadActivity_D activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.videoPlayLayout.setVisibility(View.GONE);
                activity.selectVideoLayout.setVisibility(View.VISIBLE);
                activity.closeVideoImage.setVisibility(View.GONE);
                // releaseAllVideos stops every player the Jzvd library manages, not only the one
                // on this screen.
                Jzvd.releaseAllVideos();
                activity.titleEditText.setText("");
                activity.videoSize = 0;
                // The thumbnail delete is wrapped in a try, so a null thumbnailFile or a failing
                // delete is only printed. Unlike showResult after a successful upload, this reset
                // leaves frames and the category lists as they are.
                try {
                    String path = activity.thumbnailFile.getPath();
                    if (AppData.deleteFile(path)) {
                        activity.thumbnailFile.getPath();
                    } else {
                        activity.thumbnailFile.getPath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: { // Terms of Use
                Intent termsIntent =
                        new Intent(activity.getApplicationContext(), TermsOfUse.class);
                activity.startActivity(termsIntent);
                break;
            }
            case 2: { // Privacy Policy
                Intent privacyIntent =
                        new Intent(activity.getApplicationContext(), PrivacyPolicy.class);
                activity.startActivity(privacyIntent);
                break;
            }
            default: {
                // The dialog shown is whatever categoryDialog holds right now;
                // UploadTask.showResult replaces it with a new one after each successful upload
                // from this screen.
                activity.categoryDialog.show(
                        activity.getSupportFragmentManager(), "multiSelectDialog");
                break;
            }
        }
    }
}
