package loginlisteners;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.home.PrivacyPolicy;
import com.lanterio.video.status.whatsapp.home.TermsOfUse;
import com.lanterio.video.status.whatsapp.browse.UploadActivity_D;
import com.lanterio.video.status.whatsapp.userlogin.UserLogin_D;

/**
 * Buttons of UserLogin_D: kind 0 opens the terms of use, kind 1 the privacy policy,
 * kind 2 (the pane's upload button) the upload screen.
 */
public final class UserLoginClickListener1 implements View.OnClickListener {
    public final UserLogin_D fragment;
    public final int kind;

    public UserLoginClickListener1(UserLogin_D fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen = kind == 0 ? TermsOfUse.class : kind == 1 ? PrivacyPolicy.class : UploadActivity_D.class;
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }
}
