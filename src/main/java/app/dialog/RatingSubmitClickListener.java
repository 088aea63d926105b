/*
 * Submit handler for the rating dialog. It rounds the RatingBar value, stores it in the holder,
 * forwards it only when it is at least 1, and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final RatingHolder listener;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public RatingSubmitClickListener(RatingHolder ratingHolder, RatingBar ratingBar, Dialog dialog) {
        this.listener = ratingHolder;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RatingHolder ratingHolder = this.listener;
        float rating = this.ratingBar.getRating();
        if (!Float.isNaN(rating)) {
            // Math.round rounds half up, so 3.5 gives 4 and 0.4 gives 0; a 0 is stored but not
            // forwarded, and the dialog still closes.
            ratingHolder.rating = Math.round(rating);
            if (this.listener.rating >= 1) {
                this.listener.listener.onRatingSubmitted(this.listener.rating);
            }
            this.dialog.dismiss();
            return;
        }
        // A NaN rating throws before dismiss, so the dialog stays open.
        throw new IllegalArgumentException("Cannot round NaN value.");
    }
}
