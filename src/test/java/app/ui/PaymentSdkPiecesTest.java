/*
 * Tests pieces of the payment screens under Robolectric, moving the main looper's clock forward
 * instead of waiting in real time. The session timer on the form, the resend countdown on the code
 * screen, the reply handler of the payment method screen, the phone number mask and a back
 * listener are each checked on their own screen. The timer tests read the visible countdown and
 * then the resulting alert or enabled state. The handler and mask tests feed input directly and
 * read the screen afterwards.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.jalvezo.customerapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.payment.sdk.data.model.PaymentResponse;
import app.ui.listeners.PaymentMethodResponseHandler;
import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentConfirmation;
import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentForm;
import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentMethod;
import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentOTP;

@RunWith(RobolectricTestRunner.class)
public class PaymentSdkPiecesTest {

    @Test
    public void sessionTimerShowsTimeLeftThenExpiryAlertClosesForm() {
        EasypayPaymentForm form = Robolectric.buildActivity(EasypayPaymentForm.class).setup().get();
        // After 61 seconds the time must start with 03:5, which puts the session's start at
        // roughly 4:51 to 5:00. Five more minutes therefore always run it out. The exact seconds
        // are not pinned; the test only requires the field and the public timeRemaining to agree.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        String shown = form.toolbarTimer.getText().toString();
        assertTrue(shown, shown.startsWith("03:5"));
        assertEquals(shown, form.timeRemaining);

        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertEquals("00:00", form.toolbarTimer.getText().toString());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The alert alone does not end the form; only its positive button does.
        assertFalse(form.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
        // Besides finishing, the form sends a finish_activity broadcast, read back as the first
        // broadcast the application recorded in this test.
        assertEquals("finish_activity",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void codeCountdownEndsByEnablingResend() {
        EasypayPaymentOTP otp = Robolectric.buildActivity(EasypayPaymentOTP.class).setup().get();
        TextView resend = (TextView) otp.findCachedViewById(R.id.tv_resendOTP);
        // Resend is still disabled at 30 seconds and enabled by 61, so the countdown ends
        // somewhere in that window and leaves the timer showing 00:00.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(resend.isEnabled());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(resend.isEnabled());
        assertEquals("00:00", ((TextView) otp.findCachedViewById(R.id.tv_timer)).getText().toString());
    }

    @Test
    public void paymentMethodReplyReachesHandlerAndNullReplyClosesScreen() {
        EasypayPaymentMethod screen = Robolectric.buildActivity(EasypayPaymentMethod.class).setup().get();
        PaymentResponse[] received = new PaymentResponse[1];
        // The callback stores the parsed reply in a one-element array, because a lambda can only
        // write through an effectively final holder.
        PaymentMethodResponseHandler handler = new PaymentMethodResponseHandler(screen, r -> received[0] = r);

        // A JSON reply is parsed into a PaymentResponse and handed to the callback. The loading
        // spinner is then hidden and the screen stays open.
        handler.invoke("{\"responseCode\":\"0000\",\"responseDesc\":\"SUCCESS\"}");
        assertEquals("0000", received[0].responseCode);
        assertEquals(View.GONE, screen.findCachedViewById(R.id.loading_spinner).getVisibility());
        assertFalse(screen.isFinishing());

        // A null reply shows a toast and finishes the screen.
        handler.invoke(null);
        assertEquals("Something went Wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void maskWatcherFormatsTypedTextAndDeletingKeepsCursor() {
        EasypayPaymentForm form = Robolectric.buildActivity(EasypayPaymentForm.class).setup().get();
        // The mask watcher also runs on setText: eleven digits come back as four digits, a dash,
        // then seven digits.
        form.mobileNumber.setText("03001234567");
        Editable text = form.mobileNumber.getText();
        assertEquals("0300-1234567", text.toString());

        // With the cursor at index 7, deleting index 6 removes the 2 after the dash. The cursor
        // must stay at 6 rather than jump to the end of the reformatted text.
        form.mobileNumber.setSelection(7);
        text.delete(6, 7);
        assertEquals("0300-134567", text.toString());
        assertEquals(6, form.mobileNumber.getSelectionStart());

        // The field holds ten digits, so appending two more keeps only the 8. The mask therefore
        // stops at eleven digits, twelve characters with the dash.
        text.append("89");
        assertEquals("0300-1345678", text.toString());
    }

    @Test
    public void backListenerFinishesItsScreen() {
        EasypayPaymentConfirmation screen = Robolectric.buildActivity(EasypayPaymentConfirmation.class).setup().get();
        // The back button is a public field of the confirmation screen; one click must finish it.
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
