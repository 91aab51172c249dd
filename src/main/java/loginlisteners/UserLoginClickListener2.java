package loginlisteners;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.home.PrivacyPolicy;
import com.lanterio.video.status.whatsapp.home.TermsOfUse;
import com.lanterio.video.status.whatsapp.userlogin.UserLogin_P;

/**
 * Buttons of UserLogin_P: kind 0 opens the terms of use, kind 1 the privacy policy.
 */
public final class UserLoginClickListener2 implements View.OnClickListener {
    public final UserLogin_P fragment;
    public final int kind;

    public UserLoginClickListener2(UserLogin_P fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen = kind == 0 ? TermsOfUse.class : PrivacyPolicy.class;
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }
}
