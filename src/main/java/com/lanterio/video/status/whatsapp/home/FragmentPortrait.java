/*
 * Inflates a section layout with four views (home, trending, category, download) and a bottom bar.
 * Tab select and reselect events go to listener objects that receive this fragment, and the public
 * view fields let code holding the fragment reach each section. onActivityResult passes each
 * result on to every child fragment.
 */
package com.lanterio.video.status.whatsapp.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.r0_2;

import app.callback.CallbackDispatcher;

import com.roughike.bottombar.BottomBar;
import com.lanterio.video.status.whatsapp.R;

import java.util.List;

public class FragmentPortrait extends Fragment {
    /**
     * Public so code holding this fragment can reach the layout and its section views.
     */
    public View rootView;
    public View homeView;
    public View trendingView;
    public View categoryView;
    public View downloadView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_portrait, container, false);

        homeView =rootView.findViewById(R.id.p_home);
        trendingView = rootView.findViewById(R.id.p_trending);
        categoryView = rootView.findViewById(R.id.p_category);
        downloadView = rootView.findViewById(R.id.p_download);
        BottomBar bottomBar = rootView.findViewById(R.id.bottomBar);
        // Reselect uses mode 26 and select uses CallbackDispatcher with mode 2; both receive this
        // fragment.
        bottomBar.setOnTabReselectListener(new r0_2(26,this));
        bottomBar.setOnTabSelectListener(new CallbackDispatcher(2,this));

        return rootView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // forward the result to the nested fragments
        for (Fragment fragment : (List<Fragment>) getChildFragmentManager().getFragments()) {
            // Each child gets the same requestCode, resultCode and data; with no children the loop
            // does nothing.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
