package app.dialog;

import i.z.c.j;

public final class RatingHolder {
    public int rating;
    public RatingSubmitListener listener;

    public interface RatingSubmitListener {
        void onRatingSubmitted(int rating);
    }

    public RatingHolder(RatingSubmitListener listener) {
        j.f(listener, "ratingSubmitButonListener");
        this.listener = listener;
    }
}
