/*
 * Handles taps in the video fragment's list, choosing by mode between opening a custom ad's link
 * and launching the full-screen player. Mode 0 reads the CustomadsColumname at position in
 * AppData.itemList. When its Qureka field is "true" and com.android.chrome resolves, the URL goes
 * through a d_2/b_2 pair pinned to that package; otherwise a VIEW intent is started through the
 * fragment's T. Other modes hide the host's customAds, replace
 * StatusSaverActivity.whatsAppStatuses with the fragment's mediaItems, and start
 * Play_Activity_Above with only the path and position as extras.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;

import app.listeners.CallbackDispatcher;
import androidx.browser.customtabs.CustomTabsIntent;

public final class B11VideoAdClickListener implements View.OnClickListener {
    public final int mode;
    public final CallbackDispatcher owner;
    /**
     * In mode 0 this indexes AppData.itemList; in other modes it becomes the player's start index.
     */
    public final int position;

    /**
     * The first int is the position and the second is the mode, even though mode is assigned
     * first.
     */
    public B11VideoAdClickListener(CallbackDispatcher callbackDispatcher, int i, int i2) {
        this.mode = i2;
        this.owner = callbackDispatcher;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CallbackDispatcher callbackDispatcher = this.owner;
        int i2 = this.position;
        switch (i) {
            case 0:
                // Because the comparison is equalsIgnoreCase, any casing of "true" takes the
                // package check.
                if (((CustomadsColumname) AppData.itemList.get(i2)).getQureka().equalsIgnoreCase("true")) {
                    boolean packageInstalled = false;
                    try {
                        PackageManager packageManager = ((WSP_B11Video_Fragment) callbackDispatcher.target).rootView.getContext().getPackageManager();
                        // The returned info is ignored, so reaching the next line only proves the
                        // package exists.
                        packageManager.getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                        packageInstalled = true;
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    if (packageInstalled) {
                        String url = ((CustomadsColumname) AppData.itemList.get(i2)).getUrl();
                        // The target must be a WSP_B11Video_Fragment, or this cast throws before
                        // any launch.
                        Fragment fragment = (WSP_B11Video_Fragment) callbackDispatcher.target;
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
                        CustomTabsIntent holder = builder.build();
                        Intent intent = (Intent) holder.intent;
                        intent.setPackage("com.android.chrome");
                        ((Intent) holder.intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // holder.G has the package and flags set before holder.v receives the
                        // fragment's l() and the parsed URL.
                        holder.launchUrl(fragment.getActivity(), Uri.parse(url));
                        return;
                    } else {
                        // This intent matches the non-"true" branch below, so both fallbacks
                        // behave identically.
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AppData.itemList.get(i2)).getUrl()));
                        intent2.addFlags(268435456);
                        intent2.addFlags(67108864);
                        ((WSP_B11Video_Fragment) callbackDispatcher.target).startActivity(intent2);
                    }
                } else {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(((CustomadsColumname) AppData.itemList.get(i2)).getUrl()));
                    intent3.addFlags(268435456);
                    intent3.addFlags(67108864);
                    ((WSP_B11Video_Fragment) callbackDispatcher.target).startActivity(intent3);
                }
                return;
            default:
                // If l() is not a StatusSaverActivity the cast throws, and the catch prints it and
                // skips the launch.
                try {
                    ((StatusSaverActivity) ((WSP_B11Video_Fragment) callbackDispatcher.target).getActivity()).customAds.setVisibility(View.GONE);
                    Intent intent4 = new Intent(view.getContext(), Play_Activity_Above.class);
                    intent4.putExtra("path", ((WSP_B11Video_Fragment) callbackDispatcher.target).path);
                    // The shared list is cleared first so that only this fragment's mediaItems
                    // reach the player.
                    StatusSaverActivity.whatsAppStatuses.clear();
                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Video_Fragment) callbackDispatcher.target).mediaItems);
                    // The position is only valid for the player if it indexes the mediaItems just
                    // copied.
                    intent4.putExtra("myAdapterpos", i2);
                    ((WSP_B11Video_Fragment) callbackDispatcher.target).startActivity(intent4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
