/*
 * Fragment pane that inflates the shared user_profile layout and underlines its terms and privacy
 * buttons. It wires those and the upload button to UserLoginClickListener1 with indices 0, 1 and
 * 2. On first creation it hands a FragmentUser_D to UserLogin_P.showUploads, which nests it in the
 * layout's user_list container with the stored or default id.
 */
package com.lanterio.video.status.whatsapp.userlogin;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;

import loginlisteners.UserLoginClickListener1;

public class UserLogin_D extends Fragment {
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.lanterio.video.status.whatsapp.R.layout.user_profile, container, false);
        Button btnterms = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.tearmsofuse_button);
        Button btnprivacy = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.privacypolicy_button);
        btnterms.setPaintFlags(btnterms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnprivacy.setPaintFlags(btnprivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnterms.setOnClickListener(new UserLoginClickListener1(this,0));
        btnprivacy.setOnClickListener(new UserLoginClickListener1(this,1));
        rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.upload_button).setOnClickListener(new UserLoginClickListener1(this,2));
        // Skipped on recreation because the child fragment manager restores the list it already
        // holds; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            UserLogin_P.showUploads(this, new FragmentUser_D(), "1234567890123456");
        }
        return rootView;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
