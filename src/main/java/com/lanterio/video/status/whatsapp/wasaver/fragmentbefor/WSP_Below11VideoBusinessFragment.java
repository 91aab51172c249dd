package com.lanterio.video.status.whatsapp.wasaver.fragmentbefor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.CallbackDispatcher;
import app.callback.ActionHandler;
import app.category.CategoryAdapter;
import app.media.BusinessStatus;
import sorting.FileComparator;
import app.ui.ActionButtonListener;

/**
 * WhatsApp Business video statuses (.mp4) below Android 11, read from the files of "/WhatsApp Business/Media/.Statuses", newest first;
 * the video counterpart of WSP_Below11ImageBusinessFragment.
 */
public class WSP_Below11VideoBusinessFragment extends Fragment {
    public View viewRoot;
    public final int requestCode = 100;
    public String path;
    public ArrayList items;
    public RecyclerView recyclerView;
    public int position;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView noDataImage;
    public TextView enableNotificationText;
    public LinearLayout noPermissionLayout;
    public RelativeLayout imagesLayout;
    public File[] files;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            noPermissionLayout.setVisibility(View.GONE);
            imagesLayout.setVisibility(View.VISIBLE);
            refreshStatuses();
        }
    }

    public final void loadVideos() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses";
        this.files = new File(path).listFiles();
        try {
            Arrays.sort(this.files, FileComparator.INSTANCE);
            for (int i = 0; i < this.files.length; i++) {
                if (Uri.fromFile(this.files[i]).toString().endsWith(".mp4")) {
                    items.add(new BusinessStatus(Uri.fromFile(this.files[i]), files[i].getAbsolutePath()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Watch Status First", Toast.LENGTH_SHORT).show();
        }
        noDataImage.setVisibility(items.size() != 0 ? View.GONE : View.VISIBLE);
        recyclerView.setAdapter(new CategoryAdapter(getActivity(), items, new CallbackDispatcher(19, this)));
    }

    public final void refreshStatuses() {
        items = new ArrayList();
        loadVideos();
        swipeRefresh.setOnRefreshListener(new ActionHandler(25, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.wsp_whatsapp_fragment, container, false);
        recyclerView = viewRoot.findViewById(R.id.recyclerViewFiles);
        swipeRefresh = viewRoot.findViewById(R.id.swiperefresh);
        noDataImage = viewRoot.findViewById(R.id.iv_no_Found_data);
        enableNotificationText = viewRoot.findViewById(R.id.tv_enable_notification);
        noPermissionLayout = viewRoot.findViewById(R.id.layout_no_permission);
        imagesLayout = viewRoot.findViewById(R.id.rl_Images);
        noDataImage.setImageResource(R.drawable.open_whatsapp_business);
        enableNotificationText.setOnClickListener(new ActionButtonListener(5, this));
        if (ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            noPermissionLayout.setVisibility(View.GONE);
            imagesLayout.setVisibility(View.VISIBLE);
            refreshStatuses();
        }
        recyclerView.setHasFixedSize(true);
        return viewRoot;
    }
}
