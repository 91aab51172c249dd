package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

import java.io.File;
import java.util.ArrayList;

import app.media.MediaItem;
import app.status.MediaAdapter;
import app.videolist.VideoListAdapter;

/**
 * The app's click listener for several screens; kind picks the branch, owner and extra are cast
 * per kind.
 * 5, 6, 7: an item of a category row's strip (VideoListAdapter types 0 D, 1 P, 2 Q; extra is its
 * holder) opens that section's player on the strip's items.
 * 8: MainActivity's mode button (extra is the toolbar) moves to the next section: portrait (2),
 * quotes (1), DP (3), funny (4), then portrait again.
 * 10-13: the report dialog's cancel button (extra is the dialog) closes it.
 * 14: the delete button of a status page (owner MediaAdapter, extra its holder) deletes that file.
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public c_2(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
            case 6:
            case 7:
                openStripPlayer();
                break;
            case 8:
                switchSection();
                break;
            case 14:
                deleteStatus();
                break;
            default:
                ((Dialog) extra).dismiss();
                break;
        }
    }

    private void openStripPlayer() {
        VideoListAdapter adapter = (VideoListAdapter) owner;
        int position = ((RecyclerView.ViewHolder) extra).getAdapterPosition();
        if (position < 0) {
            return;
        }
        ArrayList handOff;
        Class<?> player;
        String format;
        if (kind == 5) {
            handOff = MainActivity.savedImages;
            player = PlayerActivity_D.class;
            format = "d";
        } else if (kind == 6) {
            handOff = MainActivity.statusImages;
            player = PlayerActivity_PF.class;
            format = "p";
        } else {
            handOff = MainActivity.statusVideos;
            player = PlayerActivity_Q.class;
            format = "q";
        }
        handOff.clear();
        handOff.addAll(adapter.videos);
        Intent intent = new Intent(adapter.context, player);
        intent.putExtra("position", position);
        intent.putExtra("TokenNextPage", "0");
        intent.putExtra("type", "latest");
        intent.putExtra("format", format);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    private void switchSection() {
        MainActivity activity = (MainActivity) owner;
        Toolbar toolbar = (Toolbar) extra;
        View[] views = {activity.portraitView, activity.quotesView, activity.dpView, activity.funnyView};
        int[] modes = {2, 1, 3, 4};
        String[] titles = {"Status", "Quotes", "DP", "Funny"};
        int current = 0;
        for (int i = 0; i < modes.length; i++) {
            if (modes[i] == activity.mode) {
                current = i;
            }
        }
        int next = (current + 1) % modes.length;
        activity.mode = modes[next];
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i == next ? View.VISIBLE : View.GONE);
        }
        toolbar.setTitle(titles[next]);
    }

    private void deleteStatus() {
        MediaAdapter adapter = (MediaAdapter) owner;
        int position = ((RecyclerView.ViewHolder) extra).getAdapterPosition();
        if (position < 0) {
            return;
        }
        File file = new File(((MediaItem) adapter.items.get(position)).path);
        if (file.delete()) {
            adapter.items.remove(position);
            ((RecyclerView.Adapter) (Object) adapter).notifyItemRemoved(position);
            Toast.makeText(adapter.context, "File Deleted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, "Unable to Delete File", Toast.LENGTH_SHORT).show();
        }
    }
}
