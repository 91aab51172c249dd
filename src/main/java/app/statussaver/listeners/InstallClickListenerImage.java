/*
 * Handles taps in the WSP_Image_Fragment list, choosing by mode between opening a custom ad's link
 * and launching the full-screen player. Mode 0 reads the CustomadsColumname at position in
 * AppData.itemList. A "true" Qureka field with com.android.chrome installed routes the URL through
 * a d_2/b_2 pair pinned to that package; any other case starts a VIEW intent via the fragment's T.
 * Other modes hide the host's customAds, replace StatusSaverActivity.whatsAppStatuses with the
 * fragment's mediaItems, and start Play_Activity_Above with the path and position as extras.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;

import app.dispatch.ClickDispatcher;
import androidx.browser.customtabs.CustomTabsIntent;

public final class InstallClickListenerImage implements View.OnClickListener {
    /**
     * 0 selects the ad-link path; every other value opens the player.
     */
    public final int mode;
    public final ClickDispatcher owner;
    /**
     * In mode 0 this indexes AppData.itemList; otherwise it is the player's start index.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        ClickDispatcher clickDispatcher = this.owner;
        int i = this.position;
        switch (mode) {
            case 0:
                // Because the comparison is equalsIgnoreCase, any casing of "true" leads to the
                // package check.
                if (((CustomadsColumname) AppData.itemList.get(i)).getQureka().equalsIgnoreCase("true")) {
                    boolean installed;
                    try {
                        PackageManager packageManager = ((WSP_Image_Fragment) clickDispatcher.target).rootView.getContext().getPackageManager();
                        // The result is discarded, so only NameNotFoundException decides
                        // installed.
                        packageManager.getPackageInfo("com.android.chrome", 0x1);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                    if (installed) {
                        String url = ((CustomadsColumname) AppData.itemList.get(i)).getUrl();
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(((WSP_Image_Fragment) clickDispatcher.target).getActivity(), R.color.white));
                        // The package and flags are set on holder.G before holder.v is called with
                        // the fragment's l() and the URL.
                        CustomTabsIntent holder = builder.build();
                        ((Intent) holder.intent).setPackage("com.android.chrome");
                        ((Intent) holder.intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.launchUrl(((WSP_Image_Fragment) clickDispatcher.target).getActivity(), Uri.parse(url));
                        // Returning skips the VIEW intent below, so only one launch happens per
                        // tap.
                        return;
                    }
                    // This shares its intent with the else branch, so the missing-package case and
                    // the non-"true" case behave alike.
                    Intent openURL = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AppData.itemList.get(i)).getUrl()));
                    openURL.addFlags(268435456);
                    openURL.addFlags(67108864);
                    ((WSP_Image_Fragment) clickDispatcher.target).startActivity(openURL);
                } else {
                    Intent openURL = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AppData.itemList.get(i)).getUrl()));
                    openURL.addFlags(268435456);
                    openURL.addFlags(67108864);
                    ((WSP_Image_Fragment) clickDispatcher.target).startActivity(openURL);
                }
                break;
            default:
                // If l() is not a StatusSaverActivity the cast throws, and the catch skips the
                // launch.
                try {
                    ((StatusSaverActivity) ((WSP_Image_Fragment) clickDispatcher.target).getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent = new Intent(v.getContext(), Play_Activity_Above.class);
                    intent.putExtra("path", ((WSP_Image_Fragment) clickDispatcher.target).selectedPath);
                    // The shared list is cleared before copying so the player sees only this
                    // fragment's items.
                    StatusSaverActivity.whatsAppStatuses.clear();
                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Image_Fragment) clickDispatcher.target).mediaList);
                    intent.putExtra("myAdapterpos", i);
                    ((WSP_Image_Fragment) clickDispatcher.target).startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }

    /**
     * Parameters come as owner, position, mode; callers must pass position before mode.
     */
    public InstallClickListenerImage(ClickDispatcher owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }
}
