/*
 * Checks two dialog listeners by collecting whatever each one hands on in a shared list: the
 * rating dialog from RatingHolder and the cancel confirmation built from CancelClickListener. Each
 * test first presses the button with nothing entered and expects nothing collected. It then enters
 * a value and expects exactly that one value, so the list also counts how often each callback
 * fired.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RatingBar;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogListenersTest {

    /**
     * Robolectric runs the activity through its full setup so dialogs have a window. JUnit makes a
     * new test instance per method, so each test gets its own activity and list.
     */
    private final Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    private final List<Object> received = new ArrayList<>();

    @Test
    public void ratingDialogHandsOnOnlyARatingOfOneOrMore() {
        Dialog dialog = new RatingHolder(received::add).createRatingDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.rating_submit_button).performClick();
        assertTrue(received.isEmpty());
        assertFalse(dialog.isShowing());

        // The empty submit above dismissed the dialog even though nothing was handed on, so it has
        // to be shown again before the rating is set.
        dialog.show();
        ((RatingBar) dialog.findViewById(R.id.rider_rating_ratingBar)).setRating(4);
        dialog.findViewById(R.id.rating_submit_button).performClick();
        assertEquals(List.of(4), received);
    }

    @Test
    public void cancelNeedsAReasonAndSendsItWithTheNote() {
        Dialog dialog = new Dialog(activity);
        EditText reason = new EditText(activity);
        dialog.setContentView(reason);
        dialog.show();
        // The listener is built by hand around a bare EditText, so no dialog layout is needed.
        // onClick is called directly with a null view.
        CancelClickListener confirm = new CancelClickListener(new CancelOrderConfirmHolder(received::add), reason, activity, dialog);

        // An empty reason sends nothing and leaves the dialog open, unlike the rating dialog,
        // which closes on an empty submit.
        confirm.onClick(null);
        assertTrue(received.isEmpty());
        assertTrue(dialog.isShowing());

        reason.setText("Ordered twice");
        confirm.onClick(null);
        // The reason reaches the callback as one string, behind a fixed heading line and a
        // newline.
        assertEquals(List.of("Notes by Customer on Order Cancellation:\nOrdered twice"), received);
        assertFalse(dialog.isShowing());
    }
}
