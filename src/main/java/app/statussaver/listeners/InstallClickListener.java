/*
 * Handles taps in an image fragment's list, choosing by mode between opening a custom ad's link
 * and launching the full-screen player. Mode 0 reads the CustomadsColumname at position from the
 * shared AppData.itemList. When its Qureka field is "true" and the com.android.chrome package
 * resolves, the URL goes through a d_2/b_2 pair pinned to that package; otherwise a VIEW intent is
 * started through the target fragment's T. Any other mode copies the fragment's mediaItems into
 * the static StatusSaverActivity.whatsAppStatuses, then starts Play_Activity_Above with only the
 * path and position as extras.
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
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;

import app.dispatch.ClickDispatcher;
import androidx.browser.customtabs.CustomTabsIntent;

public final class InstallClickListener implements View.OnClickListener {
    /**
     * 0 selects the ad-link path; every other value opens the player.
     */
    public final int mode;
    /**
     * Its target is cast to WSP_B11Image_Fragment on every use, so the dispatcher must wrap that
     * fragment type or the cast throws.
     */
    public final ClickDispatcher owner;
    /**
     * One index serves both purposes: it reads AppData.itemList in mode 0 and is the player's
     * start index in other modes.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        ClickDispatcher clickDispatcher = this.owner;
        int i = this.position;
        switch (mode) {
            case 0:
                // Because the comparison is equalsIgnoreCase, "TRUE" or "True" also take the
                // pinned-package path.
                if (((CustomadsColumname) AppData.itemList.get(i)).getQureka().equalsIgnoreCase("true")) {
                    boolean installed;
                    try {
                        PackageManager packageManager = ((WSP_B11Image_Fragment) clickDispatcher.target).rootView.getContext().getPackageManager();
                        // The returned info is discarded, so the call only tests whether the
                        // package exists; NameNotFoundException alone sets installed to false.
                        packageManager.getPackageInfo("com.android.chrome", 0x1);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                    if (installed) {
                        String url = ((CustomadsColumname) AppData.itemList.get(i)).getUrl();
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(((WSP_B11Image_Fragment) clickDispatcher.target).getActivity(), R.color.white));
                        // The package and flags are set on holder.G before holder.v is called with
                        // the fragment's l() and the parsed URL.
                        CustomTabsIntent holder = builder.build();
                        ((Intent) holder.intent).setPackage("com.android.chrome");
                        ((Intent) holder.intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.launchUrl(((WSP_B11Image_Fragment) clickDispatcher.target).getActivity(), Uri.parse(url));
                        // Returning here skips the VIEW intent below, so each tap starts exactly
                        // one launch.
                        return;
                    }
                    // This is reached when the package lookup fails, and it builds the same intent
                    // as the else branch, so both cases behave alike.
                    Intent openURL = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AppData.itemList.get(i)).getUrl()));
                    openURL.addFlags(268435456);
                    openURL.addFlags(67108864);
                    ((WSP_B11Image_Fragment) clickDispatcher.target).startActivity(openURL);
                } else {
                    Intent openURL = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AppData.itemList.get(i)).getUrl()));
                    openURL.addFlags(268435456);
                    openURL.addFlags(67108864);
                    ((WSP_B11Image_Fragment) clickDispatcher.target).startActivity(openURL);
                }
                break;
            default:
                // The custom ads view on the host is hidden first. If l() is not a
                // StatusSaverActivity the cast throws, and the catch skips the launch.
                try {
                    ((StatusSaverActivity) ((WSP_B11Image_Fragment) clickDispatcher.target).getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent = new Intent(v.getContext(), Play_Activity_Above.class);
                    intent.putExtra("path", ((WSP_B11Image_Fragment) clickDispatcher.target).selectedPath);
                    // Clearing before addAll replaces the shared list wholesale, so entries from a
                    // previously opened fragment do not remain.
                    StatusSaverActivity.whatsAppStatuses.clear();
                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Image_Fragment) clickDispatcher.target).mediaItems);
                    // The tapped item's index in mediaItems lines up with the list just copied.
                    intent.putExtra("myAdapterpos", i);
                    ((WSP_B11Image_Fragment) clickDispatcher.target).startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
        }
    }

    /**
     * Arguments come in the order owner, position, mode, while the mode field is assigned first;
     * callers must pass position before mode.
     */
    public InstallClickListener(ClickDispatcher owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }
}
