/*
 * Inflates a section layout with three views (home, trending, download) and a bottom bar, with no
 * category view. Tab select and reselect go to listener objects given this fragment. A search
 * entry opens SearchActivity_F, and onActivityResult passes results on to every child fragment.
 */
package com.lanterio.video.status.whatsapp.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.callback.ActionHandler;
import app.dispatch.ClickDispatcher;

import com.roughike.bottombar.BottomBar;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;

import java.util.List;

public class FragmentFunny extends Fragment {

    /**
     * Public so code holding this fragment can reach the section views.
     */
    public View rootView;
    public View homeView;
    public View trendingView;
    public View downloadView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_funny, container, false);
        homeView = rootView.findViewById(R.id.f_home);
        trendingView = rootView.findViewById(R.id.f_trending);
        downloadView = rootView.findViewById(R.id.f_download);
        BottomBar bottomBar =rootView.findViewById(R.id.bottomBar);
        // Reselect uses ClickDispatcher with mode 0 and select uses ActionHandler with mode 2,
        // each given this fragment.
        bottomBar.setOnTabReselectListener(new ClickDispatcher(0,this));
        bottomBar.setOnTabSelectListener(new ActionHandler(2,this));
        // The Intent is built from the tapped view's context; each tap starts a new
        // SearchActivity_F with no extras, so its query starts null.
        rootView.findViewById(R.id.seachviewclick).setOnClickListener(view -> startActivity(new Intent(view.getContext(), SearchActivity_F.class)));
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
