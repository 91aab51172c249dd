/*
 * Stand-in for the rating dialog library's feedback-form listener (RatingDialog's
 * RatingDialogFormListener), which no registry serves: gets the text of a submitted feedback form.
 */
package rating;

public interface RatingFormListener {
    void onFormSubmitted(String feedback);
}
