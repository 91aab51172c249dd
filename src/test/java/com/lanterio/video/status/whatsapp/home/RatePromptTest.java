package com.lanterio.video.status.whatsapp.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lanterio.video.status.whatsapp.Harness;

import app.callback.CallbackDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import rating.FeedbackRatingBuilder;
import rating.FeedbackRatingDialog;

/** The rate prompt MainActivity shows on its second start. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    /** Starts the home screen twice; the second start shows the prompt. */
    private static FeedbackRatingDialog secondStart(MainActivity[] shown) throws Exception {
        Harness.backend();
        Harness.online(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertFalse(first instanceof FeedbackRatingDialog && first.isShowing());
        shown[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        FeedbackRatingDialog dialog = (FeedbackRatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void promptShowsItsTextsAndFeedbackGoesToTheDispatcherKind3() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        FeedbackRatingDialog dialog = secondStart(activity);
        assertEquals("How was your experience with us?", dialog.titleView.getText().toString());
        assertEquals("Not Now", dialog.laterButton.getText().toString());
        assertEquals("Never", dialog.neverButton.getText().toString());
        FeedbackRatingBuilder builder = ReflectionHelpers.getField(dialog, "builder");
        CallbackDispatcher listener = (CallbackDispatcher) builder.ratingListener;
        assertEquals(3, listener.mode);
        assertSame(activity[0], listener.target);

        // Below the threshold (4) the prompt asks for feedback, which goes to the listener.
        dialog.ratingBar.setRating(2f);
        assertEquals("Submit", dialog.submitButton.getText().toString());
        assertEquals("Tell us where we can improve", dialog.feedbackView.getHint().toString());
        dialog.feedbackView.setText("More quotes please");
        dialog.submitButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, storePage());
    }

    @Test
    public void ratingAtTheThresholdOpensTheAppsStorePage() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        FeedbackRatingDialog dialog = secondStart(activity);
        dialog.ratingBar.setRating(4f);
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity[0].getPackageName(), storePage().getDataString());
    }

    /** The page-view intent started so far, if any (the storage permission request is passed over). */
    private static Intent storePage() {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }
}
