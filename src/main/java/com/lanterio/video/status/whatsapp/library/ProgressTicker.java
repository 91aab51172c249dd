package com.lanterio.video.status.whatsapp.library;

import o6.d0_2;

import t4.e2_2;
import t4.g0_2;
import t4.l2_2;
import t4.s1_2;

/**
 * Each run computes a playback percentage, posts it to the player's onProgressListener through
 * exo.handler, and then either reschedules exo.callback in 300 ms or cancels it once the value
 * reaches 100. If simpleExoPlayer is null, nothing is posted and nothing is rescheduled, so the
 * ticking stops. The position is built from fields of the player's playback info, and the branch
 * taken depends on the checks below.
 */
public final class ProgressTicker implements Runnable {

    public final JZMediaExo exo;

    public ProgressTicker(final JZMediaExo mp) {
        exo = mp;
    }

    @Override
    public void run() {
        if (exo.simpleExoPlayer != null) {
            long progress = 0;
            e2_2 exoMediaPlayer = exo.simpleExoPlayer;
            exoMediaPlayer.q();
            long position;
            g0_2 player = exoMediaPlayer.b;
            player.I();
            if (player.p()) {
                position = player.Z.k.equals(player.Z.b) ? d0_2.K(player.Z.p) : player.v();
            } else {
                player.I();
                if (player.Z.a.p()) {
                    position = player.b0;
                } else if (player.Z.k.d != player.Z.b.d) {
                    position = d0_2.K(player.Z.a.m(player.d(), player.a).S);
                } else {
                    position = player.Z.p;
                    if (player.Z.k.a()) {
                        s1_2 playbackInfo = player.Z;
                        l2_2 period = playbackInfo.a.g(playbackInfo.k.a, player.n);
                        long d = period.d(player.Z.k.b);
                        position = d == Long.MIN_VALUE ? period.I : d;
                    }
                    s1_2 currentInfo = player.Z;
                    currentInfo.a.g(currentInfo.k.a, player.n);
                    position = d0_2.K(position + player.n.J);
                }
            }
            exoMediaPlayer.q();
            long duration = exoMediaPlayer.b.v();
            // -9223372036854775807L marks an unknown time
            if (position != -9223372036854775807L && duration != -9223372036854775807L) {
                // A zero duration counts as complete. Otherwise, position 4500 with duration 9000
                // gives 450000 / 9000 = 50, which is then passed to d0_2.h together with the
                // bounds 0 and 100.
                progress = duration == 0
                        ? 100
                        : d0_2.h((int) (position * 100 / duration), 0, 100);
            }
            // progress is reassigned above, so the lambda cannot capture it. This copy gives the
            // lambda a value it is allowed to use.
            final float progressL = (float) progress;
            exo.handler.post(() -> {
                exo.onProgressListener.onProgress((int) progressL, 0, 0);
            });
            // Once progress reaches 100, pending callbacks are removed instead of adding another
            // one, which ends the 300 ms loop.
            if (progressL < 100.0f)
                exo.handler.postDelayed(exo.callback, 300);
            else
                exo.handler.removeCallbacks(exo.callback);
        }
    }
}
