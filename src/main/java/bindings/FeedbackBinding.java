/*
 * Holds the feedback screen's rating bar, text input and submit button, each found once by id in
 * the constructor; the base class supplies only no-op binding hooks.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;

import com.jalvezo.customerapp.R;

/** Binding of R.layout.activity_feed_back. */
public class FeedbackBinding extends ViewOnlyBinding {
    public final RatingBar ratingBar;
    public final EditText feedbackInput;
    public final Button submitButton;

    /**
     * findViewById gives null for an id that root lacks, so root must be the inflated feedback
     * layout.
     */
    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ratingBar = root.findViewById(R.id.rating_bar);
        feedbackInput = root.findViewById(R.id.feedback_input);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
