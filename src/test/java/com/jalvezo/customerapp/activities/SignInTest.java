/*
 * Drives the customer sign-in screens under Robolectric against the local HTTP backend that
 * BackendStandIn.start() runs, then checks three things: where each screen leads, what it writes
 * to the "RiderAppPref" preferences, and what the backend recorded. Each test starts from the seed
 * backend state, fills fields and clicks buttons directly, and moves the main looper by hand. idle
 * advances the clock for splash delays and code countdowns, while waitFor and waitForStart poll
 * until server replies posted to the main thread have been handled. codeRequested writes the
 * preferences that a code request leaves behind, so code-entry tests can start without going
 * through log-in.
 */
package com.jalvezo.customerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvezo.customerapp.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import unnamed.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendStandIn backend;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // start() builds the server once per JVM and on each call re-points the backend.url,
        // tracking.url, gateway.url and chat.url system properties at it. reset() then reloads the
        // seed data, so customers and codes added by an earlier test are gone.
        backend = BackendStandIn.start();
        backend.reset();
        // Cleared before every test because this static field outlives the application Robolectric
        // creates per test, so an instance from an earlier test would otherwise carry over.
        PrefUtils.instance = null;
        // Mode 0 is MODE_PRIVATE; the tests seed and read this file directly to check what the
        // activities store.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RiderAppPref", 0);
    }

    @Test
    public void splashOpensOrdersCodeEntryOrWelcome() {
        // With empty preferences the splash leads to WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(), startSplash());
        // A pending code (isOTP) stamped with the current time leads to code entry.
        prefs.edit().putBoolean("isOTP", true).putString("otpDateTime", now()).commit();
        assertEquals(VerificationActivity.class.getName(), startSplash());
        // isOTP is still true from the previous step. With the code time moved to a fixed past
        // moment and IsLoggedIn set, the splash is expected to open orders instead, so these three
        // steps only work in this order.
        prefs.edit().putString("otpDateTime", "2020-05-02 13:20:00").putBoolean("IsLoggedIn", true).commit();
        assertEquals(OrderActivity.class.getName(), startSplash());
    }

    @Test
    public void logInWithPlus92ReachesCodeEntryWithTheNumberNormalised() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.login_phone_number_editText);
        phone.setText("923009212345"); // pasted: only the leading 92 becomes 0
        // Worked example: "92" + "3009212345" becomes "0" + "3009212345", eleven digits.
        assertEquals("03009212345", phone.getText().toString());
        phone.getText().clear();
        phone.setText("+923001234567"); // pasted into the cleared field: nothing is cut
        // The +92 prefix is replaced by 0 as well, giving the same eleven-digit local form.
        assertEquals("03001234567", phone.getText().toString());
        phone.setText("0300123456"); // a digit short
        login.loginButton.performClick();
        // The click is refused with this error shown on the field.
        assertEquals("Please Enter Valid Phone Number", phone.getError().toString());
        phone.getText().clear();
        // Typed one character at a time, the number ends in the same local form, so the rewrite
        // applies to typing as well as pasting.
        for (char typed : "+923001234567".toCharArray()) {
            phone.append(String.valueOf(typed));
        }
        assertEquals("03001234567", phone.getText().toString());
        login.loginButton.performClick();

        // The log-in only moves on once the backend's reply has been handled on the main looper,
        // so the start must be polled for.
        Intent next = waitForStart(login);
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03001234567", prefs.getString("payloadPhone", ""));
        // Id 1 is the first seeded customer, whose phone this is.
        assertEquals(1, prefs.getInt("payloadId", 0));
        assertFalse(prefs.getBoolean("isRegister", true));
        // The backend's CustomerLogin handler copies the request's otp onto the customer, so this
        // match shows the preferences hold the same code that was sent.
        assertEquals(customer(0).get("otp").getAsInt(), prefs.getInt("otp", 0));
    }

    @Test
    public void unknownNumberIsOfferedRegistration() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_number_editText)).setText("03331234567");
        login.loginButton.performClick();
        // An unknown number gets a statuscode -1 reply from CustomerLogin, and the offer dialog
        // only appears once that reply is handled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The message shows the number with its leading 0 turned back into +92.
        assertEquals("This number +923331234567 has not been registered on Tripstone. Let's create a new account for you.",
                ((TextView) offer.findViewById(R.id.login_error_message_textView)).getText().toString());
        offer.findViewById(R.id.register_dialog_button).performClick();
        // No waiting here: the dialog button is expected to start RegisterActivity at once.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerRefusesABadEmailAndAcceptsAGoodForm() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText email = register.findViewById(R.id.email_editText);
        ((EditText) register.findViewById(R.id.full_name_editText)).setText("Sana Malik");
        ((EditText) register.findViewById(R.id.register_phone_number_editText)).setText("3331234567");
        email.setText("sana.example.com");
        register.registerButton.performClick();
        assertEquals("Please Enter Valid Email", email.getError().toString());
        // The seed holds two customers and the count is unchanged, so the bad email stopped the
        // form before anything reached RegisterCustomer.
        assertEquals(2, backend.state().getAsJsonArray("customers").size());
        EditText phone = register.findViewById(R.id.register_phone_number_editText);
        phone.setText("0333123456"); // a digit short
        register.registerButton.performClick();
        // This number is also ten digits, but it starts with 0, so it is one short of the
        // eleven-digit form and is refused.
        assertEquals("Please Enter Valid Phone Number", phone.getError().toString());

        // The ten-digit number without a leading 0 is accepted.
        phone.setText("3331234567");
        email.setText("sana@example.com");
        register.registerButton.performClick();
        Intent next = waitForStart(register);
        assertEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        JsonObject added = customer(2);
        // The backend stored the number with a 0 in front: "3331234567" became "03331234567".
        assertEquals("03331234567", added.get("phone").getAsString());
        assertTrue(prefs.getBoolean("isRegister", false));
        // RegisterCustomer gives the new customer the highest existing id plus one and returns it
        // as UID. The app is expected to keep that id under "uid".
        assertEquals(added.get("id").getAsInt(), prefs.getInt("uid", 0));
    }

    @Test
    public void rightCodeOpensOrdersWithTheSessionSavedAndAWrongOneIsRefused() {
        // These are the preferences a log-in for customer 1 would leave: code 4321 and no
        // registration pending.
        codeRequested(false, 1, -1, "03001234567", 4321);
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        verification.codeEditText.setText("4322");
        // 4322 differs from the stored 4321 in one digit.
        verification.confirmOTPButton.performClick();
        assertEquals("Entered Code is not Valid. Please enter valid Code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verification).getNextStartedActivity());

        verification.codeEditText.setText("4321");
        verification.confirmOTPButton.performClick();
        // Checked right after the click without waiting, so for a log-in (isRegister false)
        // OrderActivity is expected to start without a server round trip.
        assertEquals(OrderActivity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getBoolean("IsLoggedIn", false));
        assertEquals(1, prefs.getInt("id", 0));
        assertEquals("03001234567", prefs.getString("phone", ""));
        // The same id must also reach the separate PrefUtils store under "customer_id".
        assertEquals(1, PrefUtils.getInstance(verification).getInt("customer_id", 0));
    }

    @Test
    public void notYetActiveCustomerLogsInThroughActivationToTheirOrders() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_number_editText)).setText("03211234567");
        // This is the second seeded customer, who is not active yet, so CustomerLogin answers
        // statuscode 100 instead of 200.
        login.loginButton.performClick();
        Intent codeEntry = waitForStart(login);
        // Built with the intent that LoginActivity started, as the app would launch it.
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class, codeEntry).setup().get();
        // Uses the code the login saved after sending it.
        verification.codeEditText.setText(String.valueOf(prefs.getInt("otp", 0)));
        verification.confirmOTPButton.performClick();

        // This time the start waits on a server reply. Only the backend's ActivateAccount handler
        // sets "active", and the next assertions check it.
        Intent next = waitForStart(verification);
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(customer(1).get("active").getAsBoolean());
        assertEquals(2, prefs.getInt("id", 0));
    }

    @Test
    public void resendSendsANewCodeAndTheCountdownRestartsOnce() {
        codeRequested(false, 1, -1, "03001234567", 4321);
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        TextView countDown = verification.findViewById(R.id.count_down_textView);
        // Eleven minutes is past the code's lifetime. The countdown shows "Resend Code" and the
        // stored code becomes -1.
        idle(Duration.ofMinutes(11));
        assertEquals("Resend Code", countDown.getText().toString());
        assertEquals(-1, prefs.getInt("otp", 0));

        // The latest dialog is expected to be the one holding the resend button after expiry.
        Dialog resend = ShadowDialog.getLatestDialog();
        resend.findViewById(R.id.resend_otp_button).performClick();
        // SendOTP stores the request's code on the customer, so this waits until the backend holds
        // the code the screen now expects.
        waitFor(() -> customer(0).has("otp") && customer(0).get("otp").getAsInt() == verification.getOtp());
        int firstResend = verification.getOtp();
        idle(Duration.ofMinutes(5));
        // Five minutes later, tapping the countdown text sends a second code.
        countDown.performClick();
        int secondResend = verification.getOtp();
        // The second code is read before the wait, which compares the backend's copy against it.
        waitFor(() -> customer(0).get("otp").getAsInt() == secondResend);
        assertTrue(firstResend > 0 && secondResend > 0);

        idle(Duration.ofMinutes(6));
        assertEquals(secondResend, prefs.getInt("otp", 0));
        // Six minutes after the second resend, 3 or 4 minutes remain, so the restarted countdown
        // runs about ten minutes. No timer left over from the first resend has replaced the text
        // with "Resend Code".
        assertTrue(countDown.getText().toString().matches("0[34]:\\d\\d"));
        idle(Duration.ofMinutes(5));
        // Eleven minutes after the second resend, the code has expired again.
        assertEquals("Resend Code", countDown.getText().toString());
    }

    private String startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds lets the splash's delayed start run; idleFor advances the looper clock
        // without real waiting.
        idle(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private void codeRequested(boolean isRegister, int payloadId, int uid, String phone, int otp) {
        // isOTP marks a pending code, and otpDateTime set to now keeps it within its lifetime so
        // the countdown starts fresh.
        prefs.edit().putBoolean("isOTP", true).putBoolean("isRegister", isRegister).putInt("payloadId", payloadId)
                .putInt("uid", uid).putString("payloadName", "Name").putString("payloadEmail", "name@example.com")
                .putString("payloadPhone", phone).putInt("otp", otp).putString("otpDateTime", now()).commit();
    }

    private JsonObject customer(int index) {
        return backend.state().getAsJsonArray("customers").get(index).getAsJsonObject();
    }

    private static String now() {
        // Same pattern as the stored otpDateTime values, in the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the result is kept in the
        // array. The final re-check inside waitFor then sees the kept intent instead of calling
        // again and getting null. The one-element array is used because a lambda cannot assign a
        // local variable.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    // Retrofit answers arrive on the main looper
    private static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of 10 ms, about five seconds, before the final assertion fails the
        // test. idle runs only tasks already due, so callbacks posted by network threads are
        // handled without moving the clock.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
