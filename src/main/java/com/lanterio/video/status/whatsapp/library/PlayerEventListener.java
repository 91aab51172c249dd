/*
 * Receives player callbacks and passes a few of them on to a JZMediaExo, running the playback
 * state work on that player's handler. The mode chosen at construction decides what is handled.
 * With mode 0 only state changes are handled, and any other mode handles only errors and
 * playWhenReady changes. So one instance never reacts to both kinds, and full coverage needs one
 * instance of each mode. Every other callback has an empty body and is ignored.
 */
package com.lanterio.video.status.whatsapp.library;

import cn.jzvd.JzvdStd;

import java.util.List;

import p6.v_2;

import t4.e1_2;
import t4.g1_2;
import t4.p2_2;
import t4.p_2;
import t4.q_2;
import t4.t1_2;
import t4.v1_2;
import t4.w1_2;
import t4.x1_2;

public final class PlayerEventListener implements w1_2 {

    public final int mode;
    public final JZMediaExo player;

    public PlayerEventListener(final JZMediaExo player, final int mode) {
        this.mode = mode;
        this.player = player;
    }

    // Player states: 2 buffering, 3 ready, 4 ended
    public static void handlePlaybackState(PlayerEventListener listener, int state) {
        JZMediaExo player = listener.player;
        switch (state) {
            case 2: {
                // The cast means that in state 2, player.jzvd must be a JzvdStd, or a
                // ClassCastException is thrown.
                JzvdStd jzvd = (JzvdStd) player.jzvd;
                jzvd.F = 3;
                player.handler.post(player.callback);
                break;
            }
            case 3:
                // playWhenReady holds the last value stored by w on a listener with a nonzero
                // mode, so the ready state only continues playback if that value was true.
                if (player.playWhenReady) player.jzvd.h();
                break;
            case 4:
                player.jzvd.d();
                break;
            default:
                break;
        }
    }

    @Override
    public void A(int state) {
        switch (mode) {
            case 0: {
                // The work is posted instead of run in place, so handlePlaybackState runs on the
                // thread of player.handler. The value of state is captured at the time of the
                // callback.
                player.handler.post(() -> handlePlaybackState(this, state));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void M(v_2 error) {
        switch (mode) {
            case 0:
                break;
            default:
                player.handler.post(() -> {
                // The error is stored before jzvd.d() is called, so it is already available when d
                // runs.
                player.error = error;
                player.jzvd.d();
            });
            break;
        }
    }

    @Override
    public void w(int reason, boolean pw) {
        switch (mode) {
            case 0:
                break;
            default: {
                // Unlike the other handlers, this stores the value directly on the calling thread,
                // without posting it to the handler.
                player.playWhenReady = pw;
                break;
            }
        }
    }

    @Override
    public void B(v1_2 metadata) {}

    @Override
    public void D(l5.b_2 cueGroup) {}

    @Override
    public void F(int first, int second) {}

    @Override
    public void H(b6.c_2 trackSelections) {}

    @Override
    public void J() {}

    @Override
    public void K(t1_2 playbackParameters) {}

    @Override
    public void O(int reason, boolean flag) {}

    @Override
    public void Q(boolean flag) {}

    @Override
    public void a(int value) {}

    @Override
    public void b(q_2 error) {}

    @Override
    public void d(int value) {}

    @Override
    public void e(p2_2 trackGroups) {}

    @Override
    public void f(e1_2 timeline, int reason) {}

    @Override
    public void h() {}

    @Override
    public void i() {}

    @Override
    public void k(int value) {}

    @Override
    public void m(g1_2 mediaItem) {}

    @Override
    public void o(boolean flag) {}

    @Override
    public void p() {}

    @Override
    public void q() {}

    @Override
    public void r(boolean flag) {}

    @Override
    public void s(List cues) {}

    @Override
    public void t(int reason, x1_2 oldPosition, x1_2 newPosition) {}

    @Override
    public void u(int value, boolean flag) {}

    @Override
    public void x(float volume) {}

    @Override
    public void y(q_2 error) {}

    @Override
    public void z(p_2 event) {}
}
