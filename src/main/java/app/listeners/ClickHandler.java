package app.listeners;

import android.content.Intent;
import android.view.View;

import cn.jzvd.Jzvd;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.home.PrivacyPolicy;
import com.lanterio.video.status.whatsapp.home.TermsOfUse;
import com.lanterio.video.status.whatsapp.p.UploadActivity_P;

/**
 * P upload screen buttons: kind 0 closes the picked video and resets the form, 1 opens the terms
 * of use, 2 the privacy policy, any other kind shows the category dialog.
 */
public final class ClickHandler implements View.OnClickListener {
    public final UploadActivity_P activity;
    public final int kind;

    public ClickHandler(UploadActivity_P activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.videoPlayLayout.setVisibility(View.GONE);
                activity.selectVideoLayout.setVisibility(View.VISIBLE);
                activity.closeVideoButton.setVisibility(View.GONE);
                Jzvd.releaseAllVideos();
                activity.titleEdit.setText("");
                activity.videoSize = 0;
                try {
                    AppData.deleteFile(activity.thumbFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity.getApplicationContext(), TermsOfUse.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity.getApplicationContext(), PrivacyPolicy.class));
                break;
            default:
                activity.categoryDialog.show(activity.getSupportFragmentManager(), "multiSelectDialog");
                break;
        }
    }
}
