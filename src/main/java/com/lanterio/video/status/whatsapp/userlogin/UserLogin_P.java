/*
 * Fragment pane on the shared user_profile layout whose three buttons go to
 * UserLoginClickListener2, and which nests an uploads list below them. It also holds showUploads,
 * the helper that UserLogin_D and UserLogin_Q reuse. That helper passes the stored user id to a
 * list fragment and adds the list as a child.
 */
package com.lanterio.video.status.whatsapp.userlogin;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;

import loginlisteners.UserLoginClickListener2;

public class UserLogin_P extends Fragment {
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.lanterio.video.status.whatsapp.R.layout.user_profile, container, false);
        Button btnterms = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.tearmsofuse_button);
        Button btnprivacy = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.privacypolicy_button);
        btnterms.setPaintFlags(btnterms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnprivacy.setPaintFlags(btnprivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnterms.setOnClickListener(new UserLoginClickListener2(this,0));
        btnprivacy.setOnClickListener(new UserLoginClickListener2(this,1));
        rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.upload_button).setOnClickListener(new UserLoginClickListener2(this,2));
        if (savedInstanceState == null) {
            // getId() is the id of the container this pane was placed in. Inside R.id.f_download
            // the pane shows FragmentUser_F, anywhere else FragmentUser_P.
            showUploads(this, getId() == com.lanterio.video.status.whatsapp.R.id.f_download ? new FragmentUser_F() : new FragmentUser_P(), "1234567890123456");
        }
        return rootView;
    }

    /**
     * Shows, beneath the pane's buttons, the uploader list of the id that the section's upload sends
     * as "userid" (prefs "u_id", else that upload's default).
     */
    public static void showUploads(Fragment pane, Fragment list, String defaultId) {
        Bundle args = new Bundle();
        // requireContext throws unless the pane is attached, so call this from onCreateView or
        // later. When no "u_id" is saved, the caller's defaultId is what the list gets as "uid".
        args.putString("uid", pane.requireContext().getSharedPreferences("com.lanterio.video.status.whatsapp", 0).getString("u_id", defaultId));
        list.setArguments(args);
        // The child manager keeps the list inside this pane's own view, and commit schedules the
        // add rather than running it at once.
        pane.getChildFragmentManager().beginTransaction().add(com.lanterio.video.status.whatsapp.R.id.user_list, list).commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
