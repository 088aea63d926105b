/*
 * Builds the rider-rating dialog and keeps the listener that receives the submitted rating.
 * RatingSubmitClickListener writes the rounded value back into rating before calling that
 * listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.RatingBar;

import com.jalvezo.customerapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingHolder {
    /**
     * Last rounded rating from the submit button; it stays 0 until a submit happens.
     */
    public int rating;
    public RatingListener listener;

    public interface RatingListener {
        void onRatingSubmitted(int rating);
    }

    public RatingHolder(RatingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "ratingSubmitButonListener");
        this.listener = listener;
    }

    /** The rider-rating dialog: its submit button hands a rating of 1 or more to the listener. */
    public final Dialog createRatingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rating_dialog_layout);
        // Only the bar's reference is captured here; its value is read when submit is clicked.
        RatingBar ratingBar = dialog.findViewById(R.id.rider_rating_ratingBar);
        dialog.findViewById(R.id.rating_submit_button).setOnClickListener(new RatingSubmitClickListener(this, ratingBar, dialog));
        return dialog;
    }
}
