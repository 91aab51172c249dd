/*
 * Stand-in for the rating dialog library's dialog (RatingDialog), which no registry serves, under
 * the name the code calls. show() opens it only on the builder's session-th launch (counted in the
 * "RatingDialog" prefs) and never after "Never" or a rating. It shows the icon, title, five stars
 * and the later/never buttons. A rating at or above the threshold opens the store page; a lower one
 * turns the dialog into a feedback form whose submitted text goes to the builder's listener.
 */
package rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class FeedbackRatingDialog extends Dialog {
    public static final String PREFS = "RatingDialog";
    public static final String SESSION_COUNT = "session_count";
    public static final String SHOW_NEVER = "show_never";

    private final FeedbackRatingBuilder builder;
    private final SharedPreferences prefs;
    public final TextView titleView;
    public final RatingBar ratingBar;
    public final Button laterButton;
    public final Button neverButton;
    public final EditText feedbackView;
    public final Button submitButton;
    public final Button cancelButton;
    private final LinearLayout ratingPane;
    private final LinearLayout feedbackPane;

    public FeedbackRatingDialog(Context context, FeedbackRatingBuilder builder) {
        super(context);
        this.builder = builder;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        LinearLayout root = vertical(context);
        ratingPane = vertical(context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.icon);
        ratingPane.addView(icon);
        titleView = text(context, builder.title, builder.titleColor);
        ratingPane.addView(titleView);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.primaryColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.primaryColor)));
        }
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated(rating));
        ratingPane.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        laterButton = button(context, builder.laterText, builder.laterTextColor);
        laterButton.setOnClickListener(v -> dismiss());
        neverButton = button(context, builder.neverText, builder.neverTextColor);
        neverButton.setOnClickListener(v -> {
            neverAgain();
            dismiss();
        });
        ratingPane.addView(laterButton);
        ratingPane.addView(neverButton);
        feedbackPane = vertical(context);
        feedbackPane.addView(text(context, builder.feedbackTitle, builder.titleColor));
        feedbackView = new EditText(context);
        feedbackView.setHint(builder.feedbackHint);
        if (builder.textColor != 0) {
            feedbackView.setTextColor(ContextCompat.getColor(context, builder.textColor));
        }
        feedbackPane.addView(feedbackView);
        submitButton = button(context, builder.submitText, builder.primaryColor);
        submitButton.setOnClickListener(v -> submit());
        cancelButton = button(context, builder.cancelText, builder.neverTextColor);
        cancelButton.setOnClickListener(v -> dismiss());
        feedbackPane.addView(submitButton);
        feedbackPane.addView(cancelButton);
        feedbackPane.setVisibility(View.GONE);
        root.addView(ratingPane);
        root.addView(feedbackPane);
        setContentView(root);
    }

    @Override
    public void show() {
        if (sessionMatches()) {
            super.show();
        }
    }

    private boolean sessionMatches() {
        if (prefs.getBoolean(SHOW_NEVER, false)) {
            return false;
        }
        if (builder.session <= 1) {
            return true;
        }
        int count = prefs.getInt(SESSION_COUNT, 1);
        if (count == builder.session) {
            prefs.edit().putInt(SESSION_COUNT, 1).apply();
            return true;
        }
        prefs.edit().putInt(SESSION_COUNT, count < builder.session ? count + 1 : 2).apply();
        return false;
    }

    private void onRated(float rating) {
        if (rating <= 0) {
            return;
        }
        if (rating >= builder.threshold) {
            neverAgain();
            if (builder.storeUrl != null) {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.storeUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        } else {
            ratingPane.setVisibility(View.GONE);
            feedbackPane.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        String feedback = feedbackView.getText().toString().trim();
        if (TextUtils.isEmpty(feedback)) {
            feedbackView.setError(builder.feedbackHint);
            return;
        }
        neverAgain();
        if (builder.ratingListener != null) {
            builder.ratingListener.onFormSubmitted(feedback);
        }
        dismiss();
    }

    private void neverAgain() {
        prefs.edit().putBoolean(SHOW_NEVER, true).apply();
    }

    private static LinearLayout vertical(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    private static TextView text(Context context, String text, int colorRes) {
        TextView view = new TextView(context);
        view.setText(text);
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        return view;
    }

    private static Button button(Context context, String text, int colorRes) {
        Button button = new Button(context);
        button.setText(text);
        if (colorRes != 0) {
            button.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        return button;
    }
}
