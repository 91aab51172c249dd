package playerui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanterio.video.status.whatsapp.R;

/**
 * Buttons of the player screens (PlayerActivity_D, _F, _PF, _Q): kind 0 is the swipe-up hint,
 * which hides itself when tapped; kind 1 is the back arrow, which acts as the back key.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final AppCompatActivity player;
    public final int kind;

    public PlayerClickListener(AppCompatActivity player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                player.findViewById(R.id.swipeup).setVisibility(View.GONE);
                break;
            default:
                player.onBackPressed();
                break;
        }
    }
}
