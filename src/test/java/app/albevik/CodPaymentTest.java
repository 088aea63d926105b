/*
 * Robolectric tests for paying an order's cash-on-delivery amount, driving OrderActivity opened
 * the way a notification opens it, against BackendStandIn. setUp resets the backend, replaces the
 * cached database and the application's repository, and saves a login session. It then fetches the
 * customer's orders and waits until the consignment is in the cache before building the activity.
 * The wallet tests open PackageDetailFragment, confirm the amount dialog and check what the
 * inquiry does after resume. The card test fills AlbeVikFragment's form and plays back the web
 * page's result.
 */
package app.albevik;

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
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.OrderActivity;
import com.jalvezo.customerapp.activities.WebViewActivity;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.utils.CustomerRiderDatabase;
import com.jalvezo.customerapp.utils.RiderApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.secure.AppPrefs;
import app.order.repository.OrderRepository;
import app.viewmodel.OrderViewModel;
import standin.BackendStandIn;

/** Paying an order's cash-on-delivery amount from its detail screen: mobile wallet and card. */
@RunWith(RobolectricTestRunner.class)
public class CodPaymentTest {
    private BackendStandIn backend;
    private ActivityController<OrderActivity> controller;
    private OrderActivity activity;
    private List<OrderResponse> cached;

    @Before
    public void setUp() {
        backend = BackendStandIn.start();
        backend.reset();
        // Nulling the singleton makes getDatabase build a new database for this test instead of
        // reusing one opened by an earlier test.
        CustomerRiderDatabase.INSTANCE = null; // a fresh cache in this test's files
        RiderApplication app = RiderApplication.getInstance();
        app.orderRepository = new OrderRepository(CustomerRiderDatabase.Companion.getDatabase(app).dao()); // as onCreate, on the fresh cache
        // The session's phone matches the number fetched below and the customer_phone later
        // asserted on the recorded payment.
        new AppPrefs(app).saveLoginSession(1, "Ayesha Khan", "ayesha@example.com", "03001234567");
        OrderViewModel viewModel = new OrderViewModel(app);
        // observeForever needs no lifecycle owner. The list collects every emission, and the wait
        // below needs at least one emission and a non-null latest value.
        cached = observe(viewModel.getOrderByConsignment("KH1234567"));
        // This fetch fills the observed cache row. setUp holds here until KH1234567 is cached, so
        // the activity finds it on open.
        viewModel.fetchCustomerOrders("03001234567", 1);
        waitFor(() -> !cached.isEmpty() && last(cached) != null);
        // the order's detail, as a tapped notification opens it
        Intent intent = new Intent(app, OrderActivity.class).putExtra("push_notification", true).putExtra("consignment_id", "KH1234567");
        // setup() runs create, start and resume, so the detail fragment gets added. The wait also
        // requires its view to exist.
        controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        activity = controller.get();
        waitFor(() -> shown("OrderDetail") != null && shown("OrderDetail").getView() != null);
    }

    @Test
    public void walletShowsTheFeeAndPayableAndStartsThePaymentForTheOrder() {
        PackageDetailFragment wallet = openWallet();
        // The heading joins amount and status with a blank line. The card form shows the same text
        // with a single space.
        assertEquals("Rs. 2500.0\n\nNot Paid", text(wallet.requireView(), R.id.charges_amount_heading_textView));

        Dialog dialog = confirmDialog(wallet);
        // The dialog splits the total into COD 2500.0 plus a fee of 87.5, so payable is 2500.0 +
        // 87.5 = 2587.5.
        assertEquals("2500.0", text(dialog.getWindow().getDecorView(), R.id.cod_amount_textView));
        assertEquals("87.5", text(dialog.getWindow().getDecorView(), R.id.charges_amount_textView));
        assertEquals("2587.5", text(dialog.getWindow().getDecorView(), R.id.payable_amount_textView));
        dialog.findViewById(R.id.confirm_payment_button_dialog).performClick();

        // The payment request carries the payable amount including the fee, not the bare 2500 COD.
        // The consignment id serves as the order reference.
        assertEquals("2587.5", wallet.easyPay.amount);
        assertEquals("KH1234567", wallet.easyPay.orderRefNum);
        // Right after the payment starts, and before any inquiry, the status reads Pending.
        assertEquals("Pending", wallet.orderDetail.getPaymentMadeStatusTitle());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unpaidInquiryLeavesTheOrderUnpaid() {
        PackageDetailFragment wallet = openWallet();
        confirmDialog(wallet).findViewById(R.id.confirm_payment_button_dialog).performClick();
        controller.pause().resume(); // back from the payment SDK: the inquiry runs

        // The progress dialog stays up while the inquiry runs. The wait gives BackendStandIn's
        // reply time to arrive on the main looper.
        assertTrue(wallet.customProgressDialog.isShowing());
        waitFor(() -> !wallet.customProgressDialog.isShowing());
        // With no paid transaction registered, the inquiry puts the status back to id 0 "Not
        // Paid", re-enables Pay Now and records no payment.
        assertEquals(0, wallet.orderDetail.getPaymentMadeStatusId());
        assertEquals("Not Paid", wallet.orderDetail.getPaymentMadeStatusTitle());
        assertEquals("Rs. 2500.0\n\nNot Paid", text(wallet.requireView(), R.id.charges_amount_heading_textView));
        assertTrue(wallet.requireView().findViewById(R.id.pay_now_button).isEnabled());
        assertEquals(0, backend.state().getAsJsonArray("payments").size());
    }

    @Test
    public void paidInquiryRecordsThePaymentAndTheOrderShowsPaid() {
        PackageDetailFragment wallet = openWallet();
        // The transaction is registered as paid for 2587.5, the payable with fee, before the
        // payment starts. The inquiry after resume then finds it paid.
        backend.setTransactionPaid("KH1234567", 2587.5, "MA");
        confirmDialog(wallet).findViewById(R.id.confirm_payment_button_dialog).performClick();
        controller.pause().resume();

        // The wallet fragment is removed once the payment is recorded, so both conditions are
        // awaited together.
        waitFor(() -> backend.state().getAsJsonArray("payments").size() == 1 && !wallet.isAdded());
        JsonObject payment = backend.state().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("KH1234567", payment.get("consignment_id").getAsString());
        assertEquals(1, payment.get("payment_type").getAsInt());
        assertEquals("03001234567", payment.get("customer_phone").getAsString());
        assertEquals("Thank you paying cod amount successfully.", ShadowToast.getTextOfLatestToast());
        // the paid record reaches the cache
        waitFor(() -> cached.stream().anyMatch(o -> o != null && "EasyPaisa Mobile Acc".equals(o.getThirdPartyPaymentTitle()) && "PAID".equals(o.getPaymentMadeStatusTitle())));
        // Moves the looper clock three seconds so delayed main-thread work runs before the button
        // check. A paid order leaves Pay COD disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shown("OrderDetail").requireView().findViewById(R.id.pay_cod_amount_button).isEnabled());
    }

    @Test
    public void cardFormRefusesAnEmptyFieldSavesTheRestAndReturnsToTheOrder() {
        shown("OrderDetail").requireView().findViewById(R.id.pay_cod_through_card_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlbeVikFragment card = (AlbeVikFragment) activity.getSupportFragmentManager().findFragmentByTag("albeVik");
        View form = card.requireView();
        assertEquals("Rs. 2500.0 Not Paid", text(form, R.id.charges_amount_heading_textView));
        type(form, R.id.first_name_editText, "Ayesha");
        type(form, R.id.last_name_editText, "Khan");
        type(form, R.id.email_editText, "ayesha@example.com");
        type(form, R.id.phone_editText, "923009212345"); // pasted: only the leading 92 becomes 0
        // The 92 inside 3009212345 is kept, which shows that only the leading prefix is replaced.
        assertEquals("03009212345", text(form, R.id.phone_editText));
        type(form, R.id.phone_editText, ""); // cleared: a whole number with its country code fits again
        // The saved hblPhone and the page's phone extra below show this input stored as
        // 03001234567.
        type(form, R.id.phone_editText, "+923001234567");
        type(form, R.id.address_editText, "House 12, Clifton");
        ((CheckBox) form.findViewById(R.id.hbl_privacy_term_checkbox)).setChecked(true);
        // City is still empty, which triggers the first refusal.
        form.findViewById(R.id.submit_button).performClick();

        // The refusal puts an error on the empty field, starts no page and saves nothing, so
        // isHBLData stays false.
        assertEquals("Please Enter City", ((EditText) form.findViewById(R.id.city_editText)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        SharedPreferences prefs = new AppPrefs(activity).prefs;
        assertFalse(prefs.getBoolean("isHBLData", false));

        type(form, R.id.city_editText, "Karachi");
        form.findViewById(R.id.submit_button).performClick();
        // With every field filled, submit saves the form to AppPrefs and opens WebViewActivity for
        // a result, passing the normalized phone and the order.
        assertEquals("03001234567", prefs.getString("hblPhone", ""));
        assertEquals("Karachi", prefs.getString("hblCity", ""));
        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("03001234567", page.getStringExtra("phone"));
        assertEquals("KH1234567", ((OrderResponse) page.getParcelableExtra("orderDetail")).getConsignment_id());

        // Plays back the page's OK result carrying the order. The activity then shows the detail
        // fragment again, with paymentMade set and the order as packageDetail.
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("packageDetail", card.orderDetail));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = shown("OrderDetail");
        assertTrue(detail.requireArguments().getBoolean("paymentMade"));
        assertEquals("KH1234567", ((OrderResponse) detail.requireArguments().getParcelable("packageDetail")).getConsignment_id());
    }

    /**
     * Checks that Pay COD is enabled, clicks it, and runs the posted fragment transaction before
     * looking up the "PackageDetail" tag.
     */
    private PackageDetailFragment openWallet() {
        View pay = shown("OrderDetail").requireView().findViewById(R.id.pay_cod_amount_button);
        assertTrue(pay.isEnabled());
        pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PackageDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("PackageDetail");
    }

    /**
     * Clicks Pay Now and returns the newest dialog Robolectric has recorded, which is the confirm
     * dialog.
     */
    private static Dialog confirmDialog(PackageDetailFragment wallet) {
        wallet.requireView().findViewById(R.id.pay_now_button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Idles first so pending fragment transactions are committed before the lookup. Returns null
     * when no fragment has the tag.
     */
    private Fragment shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private static <T> List<T> observe(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        return values;
    }

    /**
     * Throws on an empty list, so callers check isEmpty first.
     */
    private static <T> T last(List<T> values) {
        return values.get(values.size() - 1);
    }

    // Retrofit answers, Room's LiveData and the coroutine's fragment arrive on the main looper
    private static void waitFor(BooleanSupplier done) {
        // Runs at most 500 rounds, each idling the looper and then sleeping 10 ms of real time,
        // about 5 s in all, so other threads can post their replies. The final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
