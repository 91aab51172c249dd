/*
 * Stand-in for the rating dialog library's builder (RatingDialog.Builder), which no registry
 * serves, under the name the code calls. The code sets these fields directly; colors are color
 * resource ids.
 */
package rating;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class FeedbackRatingBuilder {
    public final Context context;
    public float threshold = 3.0f;
    public int session = 1;
    public Drawable icon;
    public String title;
    public int titleColor;
    public String laterText;
    public String neverText;
    public int laterTextColor;
    public int neverTextColor;
    public String feedbackTitle;
    public String feedbackHint;
    public String submitText;
    public String cancelText;
    public int primaryColor;
    public int textColor;
    public String storeUrl;
    public RatingFormListener ratingListener;

    public FeedbackRatingBuilder(Context context) {
        this.context = context;
    }
}
