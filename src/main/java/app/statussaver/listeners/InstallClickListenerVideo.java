package app.statussaver.listeners;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;

import customads.AdLoader;
import app.dispatch.ClickDispatcher;

/**
 * Buttons of the house ad shown before the WSP_Video_Fragment player, as InstallClickListenerImage:
 * mode 0 opens the ad's link (item at position of AppData.itemList); any other mode closes the ad
 * and opens Play_Activity_Above at position over the fragment's mediaList.
 */
public final class InstallClickListenerVideo implements View.OnClickListener {
    public final int mode;
    public final ClickDispatcher owner;
    public final int position;

    public InstallClickListenerVideo(ClickDispatcher owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WSP_Video_Fragment fragment = (WSP_Video_Fragment) owner.target;
        if (mode == 0) {
            new AdLoader(fragment.getActivity(), null, null).openLink((CustomadsColumname) AppData.itemList.get(position));
            return;
        }
        try {
            ((StatusSaverActivity) fragment.getActivity()).customAds.setVisibility(View.GONE);
            Intent intent = new Intent(v.getContext(), Play_Activity_Above.class);
            intent.putExtra("path", fragment.selectedPath);
            StatusSaverActivity.whatsAppStatuses.clear();
            StatusSaverActivity.whatsAppStatuses.addAll(fragment.mediaList);
            intent.putExtra("myAdapterpos", position);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
