/*
 * Click handler for the upload screen whose kind, fixed at construction, selects one of three
 * actions.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.home.PrivacyPolicy;
import com.lanterio.video.status.whatsapp.home.TermsOfUse;
import com.lanterio.video.status.whatsapp.q.UploadActivity_Q;

import cn.jzvd.Jzvd;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final UploadActivity_Q activity;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        UploadActivity_Q uploadActivity = this.activity;
        // Kind 0 returns the screen to its empty state: the player is hidden, the image picker
        // shown, the close icon hidden, all playback released and the stored size set to zero.
        // Kind 1 opens the terms page, and any other value opens the privacy page.
        switch (i) {
            case 0:
                uploadActivity.playVideo.setVisibility(View.GONE);
                uploadActivity.selectImage.setVisibility(View.VISIBLE);
                uploadActivity.closeIV.setVisibility(View.GONE);
                Jzvd.releaseAllVideos();
                uploadActivity.size = 0;
                return;
            case 1:
                uploadActivity.startActivity(new Intent(uploadActivity.getApplicationContext(), TermsOfUse.class));
                return;
            default:
                uploadActivity.startActivity(new Intent(uploadActivity.getApplicationContext(), PrivacyPolicy.class));
                break;
        }
    }

    public ActivityClickListener(UploadActivity_Q uploadActivity, int i) {
        this.kind = i;
        this.activity = uploadActivity;
    }
}
