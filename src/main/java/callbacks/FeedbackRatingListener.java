package callbacks;

import android.widget.RatingBar;

import com.jalvezo.customerapp.view.activities.FeedbackActivity;

/** Keeps the feedback screen's rating in step with its rating bar. */
public final class FeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final FeedbackActivity activity;

    public FeedbackRatingListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.rating = rating;
    }
}
