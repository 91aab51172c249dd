/*
 * Handles a tap on one entry of a navigation list backed by MultiTypeVideoAdapter. The holder
 * registers itself as its row's click listener. onClick moves the selection flag to the tapped
 * IconItem, notifying the adapter for the old and new rows. Then, when the adapter holds an
 * activity, it starts the screen or intent for that position and calls setDrawerState on the
 * activity's slideMenuRoot.
 */
package com.lanterio.video.status.whatsapp.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.videolist.MultiTypeVideoAdapter;

import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.home.PrivacyPolicy;
import com.lanterio.video.status.whatsapp.home.SettingsActivity;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

import java.util.List;

public abstract class NavItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Must be assigned before the row can be clicked, since onClick reads its items and activity.
     */
    public MultiTypeVideoAdapter adapter;

    public NavItemHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }


    @Override
    public final void onClick(View view) {
        MultiTypeVideoAdapter adapter = this.adapter;

        int position = getAdapterPosition();
        List items = adapter.items;

        // select the clicked item and clear the previous selection
        {
            // Every entry in items must be an IconItem, or this cast or the one in the loop throws
            // ClassCastException.
            IconItem item = (IconItem) items.get(position);
            MultiTypeVideoAdapter observable;

            {
                // Clears only the first selected item it finds, then stops and notifies just that
                // row. If the tapped row was already selected, it is cleared here and set again
                // below, so that row is notified twice.
                int i = 0;
                while (true) {
                    int size = items.size();
                    observable = adapter;
                    if (i >= size) {
                        break;
                    }
                    IconItem obj = (IconItem) items.get(i);
                    if (obj.selected) {
                        obj.selected = false;
                        observable.notifyItemRangeChanged(i, 1);
                        break;
                    }
                    i++;
                }

            }

            item.selected = true;
            observable.notifyItemRangeChanged(position, 1);


        }


        // The adapter's activity is cast first to MenuItemSelectListener and then to MainActivity, so
        // it must be a MainActivity whenever it is not null.
        MenuItemSelectListener listener = (MenuItemSelectListener) adapter.activity;
        if (listener != null) {
            MainActivity activity = (MainActivity) listener;
            // Positions 0 to 4 each map to one action, and any other position starts nothing.
            // Position 0 opens StatusSaverActivity, 1 SettingsActivity, 2 PrivacyPolicy, 3 a VIEW
            // intent for this package's Google Play page, and 4 a plain-text share chooser.
            if (position == 0) {
                final Intent intent = new Intent(activity.getApplicationContext(), StatusSaverActivity.class);
                activity.startActivity(intent);
            }
            if (position == 1) {
                final Intent intent2 = new Intent(activity.getApplicationContext(), SettingsActivity.class);
                activity.startActivity(intent2);
            }
            if (position == 2) {
                final Intent intent3 = new Intent(activity.getApplicationContext(), PrivacyPolicy.class);
                activity.startActivity(intent3);
            } else if (position == 3) {
                final Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                intent4.addFlags(268435456);
                intent4.addFlags(67108864);
                activity.startActivity(intent4);
            } else if (position == 4) {
                final Intent intent5 = new Intent();
                intent5.setAction("android.intent.action.SEND");
                intent5.setType("text/plain");
                intent5.putExtra("android.intent.extra.TEXT", "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\niOS: https://apps.apple.com/us/app/full-screen-video-status/id1414916198");
                activity.startActivity(Intent.createChooser(intent5, (CharSequence) "Share via"));
            }
            // Runs after whichever action matched, and also for positions that have none.
            activity.slideMenuRoot.setDrawerState(0.0f, true);
        }


    }

}
