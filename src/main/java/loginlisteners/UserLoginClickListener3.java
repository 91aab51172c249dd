package loginlisteners;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.home.PrivacyPolicy;
import com.lanterio.video.status.whatsapp.home.TermsOfUse;
import com.lanterio.video.status.whatsapp.q.UploadActivity_Q;
import com.lanterio.video.status.whatsapp.userlogin.UserLogin_Q;

/**
 * Buttons of UserLogin_Q: kind 0 opens the terms of use, kind 1 the privacy policy,
 * kind 2 (the pane's upload button) the upload screen.
 */
public final class UserLoginClickListener3 implements View.OnClickListener {
    public final UserLogin_Q fragment;
    public final int kind;

    public UserLoginClickListener3(UserLogin_Q fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen = kind == 0 ? TermsOfUse.class : kind == 1 ? PrivacyPolicy.class : UploadActivity_Q.class;
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }
}
