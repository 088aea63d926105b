/*
 * Robolectric tests of OrderDetailFragment inside OrderActivity, opened with the push-notification
 * extras for one consignment. NtpStandIn starts once before any test. Each setUp resets
 * BackendStandIn, clears the cached database, saves a login session and waits for the customer's
 * orders to reach the cache. open() builds the activity and waits for the fragment and its map
 * controller. The helpers drive the main looper either with real waits or with simulated time,
 * which the marker animation and the polling depend on.
 */
package app.albevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.order.adapter.StatusHistoryAdapter;
import app.secure.AppPrefs;
import app.viewmodel.OrderViewModel;

import com.google.gson.JsonObject;
import com.instacart.library.truetime.TrueTime;
import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.OrderActivity;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.model.StatusHistory;
import com.jalvezo.customerapp.utils.CustomerRiderDatabase;
import com.telvino.LngLat;
import com.telvino.Marker;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;
import standin.NtpStandIn;

/** The order-detail screen, opened the way a push notification opens it, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {
    private BackendStandIn backend;
    private ActivityController<OrderActivity> controller;
    private OrderActivity activity;
    private OrderDetailFragment fragment;

    @BeforeClass
    public static void networkTime() {
        NtpStandIn.start(); // before the application starts, which asks it for the time
    }

    @Before
    public void setUp() {
        backend = BackendStandIn.start();
        backend.reset();
        // Clearing the singleton makes the view model below open a new database for this test.
        CustomerRiderDatabase.INSTANCE = null;
        Application app = RuntimeEnvironment.getApplication();
        new AppPrefs(app).saveLoginSession(1, "Ayesha Khan", "ayesha@example.com", "03001234567");
        OrderViewModel orders = new OrderViewModel(app);
        List<OrderResponse> cached = new ArrayList<>();
        // Only KH1112223 is awaited. KH1234567 and KH7654321 are opened later without their own
        // wait, relying on this same fetch.
        orders.getOrderByConsignment("KH1112223").observeForever(cached::add);
        orders.fetchCustomerOrders("03001234567", 1);
        waitFor(() -> !cached.isEmpty() && cached.get(cached.size() - 1) != null);
    }

    /**
     * Builds the activity the way a tapped notification does. It waits until the fragment is added
     * and its mapController is set, because every test reads the map or views filled after it.
     */
    private void open(String consignmentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("push_notification", true).putExtra("consignment_id", consignmentId);
        controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        activity = controller.get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OrderDetail") != null);
        fragment = (OrderDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("OrderDetail");
        waitFor(() -> fragment.mapController != null);
    }

    /**
     * Searches the whole activity, the fragment's views included. The generic return spares casts
     * at call sites.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void outForDeliveryShowsTheEtaThenTheRiderMovesAlongTheRoute() {
        open("KH1234567");

        TextView eta = view(R.id.rider_arrived_eta_orders_textview);
        // The ETA appears only after asynchronous work, so the wait checks both visibility and
        // non-empty text.
        waitFor(() -> eta.getVisibility() == View.VISIBLE && eta.getText().length() > 0);
        // The pattern fixes the wording and the stop count of 1. The hours may be any two digits
        // followed by AM or PM.
        assertTrue(eta.getText().toString(), eta.getText().toString().matches(
                "Arriving today between \\d\\d [AP]M and \\d\\d [AP]M\\.\\nOur rider is currently 1 stops away\\."));

        // The marker object is kept and moved rather than replaced, which the position checks on
        // this one reference rely on.
        waitFor(() -> fragment.riderMarker != null);
        Marker rider = fragment.riderMarker;
        assertTrue(fragment.mapController.markers.contains(rider));
        // While the rider is tracked, the package detail card is hidden. The no-device test checks
        // that it stays visible in that case.
        assertEquals(View.GONE, view(R.id.package_detail_card).getVisibility());

        // every 2 s the marker goes one route point further, turned towards it (west: 180-360)
        advanceUntil(() -> rider.getPosition().equals(new LngLat(67.0060, 24.8601)));
        advanceUntil(() -> rider.getPosition().equals(new LngLat(67.0030, 24.8605)));
        // Going from longitude 67.0060 to 67.0030, with latitude rising only 0.0004, heads mostly
        // west, so the rotation falls between 180 and 360.
        assertTrue(rider.getRotation() > 180 && rider.getRotation() < 360);
        // Exactly one bike icon means that moving the rider never adds a second marker.
        assertEquals(1, fragment.mapController.markers.stream().filter(m -> m.getIcon().getDrawableResId() == R.drawable.ic_bike_top).count());

        // the 10 s refreshes bring back fixes already passed: the marker stays at the newest one
        List<String> seen = new ArrayList<>();
        // Records the position at every 100 ms step across 25 s of looper time, which spans at
        // least two refreshes.
        advanceFor(Duration.ofSeconds(25), () -> seen.add(rider.getPosition().longitude + "," + rider.getPosition().latitude));
        // The recorded list is the failure message, so any step where the marker jumped back shows
        // up. Double's toString drops trailing zeros, so 67.0030 prints as 67.003.
        assertTrue(seen.toString(), seen.stream().allMatch("67.003,24.8605"::equals));
        // a new fix from the rider's device moves it on after the next refresh
        JsonObject fix = new JsonObject();
        fix.addProperty("latitude", 24.8610);
        fix.addProperty("longitude", 67.0000);
        // Instant.toString writes UTC ISO-8601, here truncated to whole seconds.
        fix.addProperty("fixTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        fix.addProperty("deviceId", 7);
        // The edit to the shared JSON state is made while holding the backend's monitor, like the
        // other mutations in this class.
        synchronized (backend) {
            backend.state().getAsJsonArray("devices").get(0).getAsJsonObject().getAsJsonArray("route").add(fix);
        }
        // Thirty seconds of looper time is enough for the next 10 s refresh to fetch the fix and
        // for the marker to step onto it.
        advanceFor(Duration.ofSeconds(30), () -> { });
        assertEquals(new LngLat(67.0000, 24.8610), rider.getPosition());

        // coming back to the screen keeps tracking the rider while the order is still out for delivery
        controller.pause().resume();
        // Resuming must send at least one tracking request, and none of them may carry the close
        // reason.
        waitFor(() -> backend.state().getAsJsonArray("trackingHits").size() > 0);
        assertTrue(fragment.refreshEnabled);
        assertFalse(backend.state().getAsJsonArray("trackingHits").toString().contains("Closed by Order Status Change"));
    }

    @Test
    public void aPhoneOutsideUtcStillFindsTheRidersLatestFixes() {
        TimeZone zone = TimeZone.getDefault();
        // A zone behind UTC is used here. The test passes only if the rider marker still appears
        // from the route's UTC-stamped fixes.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            open("KH1234567");
            waitFor(() -> fragment.riderMarker != null);
        } finally {
            // Restores the default zone so later tests in the same JVM do not run shifted.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aRiderWithoutATrackingDeviceLeavesTheOrderOnScreen() {
        synchronized (backend) {
            // Removes device 0 before the screen opens, so tracking finds no device for this
            // rider.
            backend.state().getAsJsonArray("devices").remove(0);
        }
        open("KH1234567");
        // Thirty seconds of polling leaves no progress dialog spinning, keeps the card visible and
        // creates no rider marker.
        advanceFor(Duration.ofSeconds(30), () -> { });
        assertFalse(fragment.getProgressDialog().isShowing());
        assertEquals(View.VISIBLE, view(R.id.package_detail_card).getVisibility());
        assertNull(fragment.riderMarker);
    }

    @Test
    public void deliveredOrderShowsItsPinAndTheRatingPromptWhoseRatingReachesTheBackend() {
        open("KH1112223");

        // For a delivered order, the first marker carries the delivered pin icon rather than the
        // bike.
        assertEquals(R.drawable.ic_pin_delivered, fragment.mapController.markers.get(0).getIcon().getDrawableResId());
        assertEquals("Ayesha Khan", ((TextView) view(R.id.pd_order_reciever_name_textview)).getText().toString());
        // The status and the delivery time share one line, with a two-digit year and a 12-hour
        // clock. The estimated date below uses the same short date.
        assertEquals("Delivered 12-12-26 04:40 PM", ((TextView) view(R.id.pd_order_status_textview)).getText().toString());
        assertEquals("10-12-26", ((TextView) view(R.id.pd_estimited_delivery_textview)).getText().toString());
        // The rating prompt opens on its own for a delivered order, so the test waits for a dialog
        // that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((RatingBar) prompt.findViewById(R.id.rider_rating_ratingBar)).setRating(4);
        prompt.findViewById(R.id.rating_submit_button).performClick();

        waitFor(() -> backend.state().getAsJsonArray("ratings").size() == 1);
        JsonObject rating = backend.state().getAsJsonArray("ratings").get(0).getAsJsonObject();
        assertEquals(4, rating.get("rating").getAsInt());
        // rider_id 21 comes from the order data the backend holds, not from anything the dialog
        // collects.
        assertEquals(21, rating.get("rider_id").getAsInt());
        assertEquals("KH1112223", rating.get("consignment_id").getAsString());
        // After submit, the screen's own rating bar shows the same 4.
        assertEquals(4f, ((RatingBar) view(R.id.show_rider_rate_ratingBar)).getRating(), 0f);
    }

    @Test
    public void cancelNeedsAReasonThenReachesTheBackendAndTheOrderShowsCancelled() {
        open("KH7654321");
        // Cancelling compares the phone clock with network time, so TrueTime must be initialized
        // first. The NtpStandIn started in networkTime serves it.
        waitFor(TrueTime::isInitialized);
        Button cancel = view(R.id.cancel_order_button);
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.cancel_note_reason_edittext);

        // With an empty reason, confirming only shows a toast and leaves the dialog open.
        dialog.findViewById(R.id.confirm_cancel_order_button).performClick();
        assertEquals("Please write reason for order cancellation", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        reason.setText("Ordered twice");
        dialog.findViewById(R.id.confirm_cancel_order_button).performClick();

        TextView status = view(R.id.pd_order_status_textview);
        // A cancelled order is displayed with the status "Delivery Attempt Failed" once the cancel
        // call returns.
        waitFor(() -> status.getText().toString().equals("Delivery Attempt Failed"));
        // The reason is sent with a fixed heading and a newline in front of the typed text.
        assertEquals("Notes by Customer on Order Cancellation:\nOrdered twice",
                backend.state().getAsJsonArray("cancellations").get(0).getAsJsonObject().get("reason").getAsString());
        assertEquals("Your order has been cancelled !!", ShadowToast.getTextOfLatestToast());
        // After cancelling, the button is disabled, so the order cannot be cancelled a second
        // time.
        assertFalse(cancel.isEnabled());
    }

    @Test
    public void aPhoneClockAnHourOffIsSentToTheDateSettingsInsteadOfCancelling() throws Exception {
        open("KH7654321");
        // The time server now answers two hours away from the phone clock. Re-initializing
        // TrueTime picks up that shifted time.
        NtpStandIn.start().shiftMillis = 2 * 3600 * 1000;
        try {
            TrueTime.build().initialize(); // as the application does at its start
            view(R.id.cancel_order_button).performClick();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.show_datetime_textview)).getText().toString().startsWith("Your phone date and time is:"));
            // Instead of cancelling, the dialog sends the user to the date settings, and no
            // cancellation reaches the backend.
            dialog.findViewById(R.id.adjust_datetime_button).performClick();
            assertEquals("android.settings.DATE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
            assertEquals(0, backend.state().getAsJsonArray("cancellations").size());
        } finally {
            // Puts the time server and TrueTime back so later tests see matching clocks.
            NtpStandIn.start().shiftMillis = 0;
            TrueTime.build().initialize();
        }
    }

    @Test
    public void trackHistoryListsTheStatusesNewestFirst() {
        open("KH1234567");
        view(R.id.track_status_history_button).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TrackStatus") != null);

        RecyclerView list = view(R.id.track_history_recyclerView);
        // This order has three statuses. The list holds ids 8, 19, 4 in that order, newest first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        List<Integer> statuses = new ArrayList<>();
        for (StatusHistory history : ((StatusHistoryAdapter) list.getAdapter()).statuses) {
            statuses.add(history.getOrderStatusId());
        }
        assertEquals("[8, 19, 4]", statuses.toString());
        // The list has no window size under Robolectric, so it is measured and laid out at
        // 1080x1920 to bind its first rows before findViewByPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View newest = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Out for Delivery", ((TextView) newest.findViewById(R.id.text_timeline_title)).getText().toString());
        // The history shows a four-digit year, unlike the two-digit year on the detail screen.
        assertEquals("16-12-2026 09:15 AM", ((TextView) newest.findViewById(R.id.text_timeline_date)).getText().toString());
        assertEquals("Consignment # : KH1234567", ((TextView) view(R.id.track_status_consignment_id_textview)).getText().toString());
        // Since reset, exactly one push request has reached the backend.
        assertEquals(1, backend.state().getAsJsonArray("pushRequests").size());
    }

    // Retrofit answers, Room's LiveData and the screen's own posts arrive on the main looper
    private static void waitFor(BooleanSupplier done) {
        // Allows up to 2000 rounds of a 10 ms real sleep, about 20 s, so slower chains such as
        // route fetches can finish.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    // runs the main looper's clock on by the given time, letting the route answers arrive on the way
    private static void advanceFor(Duration time, Runnable eachStep) {
        // Each 100 ms step moves the looper clock, runs eachStep, then sleeps 10 ms of real time
        // so replies from other threads can be posted. Thirty seconds makes 300 steps.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            eachStep.run();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // moves the main looper's clock on, for the screen's timed work (marker animation, polling)
    private static void advanceUntil(BooleanSupplier done) {
        // Uses simulated time only, with no real sleep: at most 40 steps of 100 ms, 4 s in all,
        // which covers two 2 s marker moves.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
