/*
 * Exercises OrderViewModel against the backend started by BackendStandIn, reading results through
 * LiveData observers and the backend's recorded state. Fetching a customer's orders fills the
 * pending and active lists from the cache. Cancelling records the reason on the backend, and the
 * order's new status shows only after the next fetch. An unknown customer id takes the failure
 * path and leaves the order as it was. Every result arrives asynchronously, so each check polls
 * with waitFor while pumping the main looper.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.utils.CustomerRiderDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listener.EventLogger;
import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class OrderViewModelTest {
    private BackendStandIn backend;
    private OrderViewModel viewModel;
    private final List<Object> succeeded = new ArrayList<>();
    private final List<Object> failed = new ArrayList<>();
    /**
     * The cancel callback is an EventLogger whose two methods serve as the outcome channels.
     * logEvent collects into failed and logScreen into succeeded, each keeping only its first
     * argument.
     */
    private final EventLogger callback = new EventLogger() {
        @Override
        public void logEvent(Object... args) {
            failed.add(args[0]);
        }

        @Override
        public void logScreen(Object... args) {
            succeeded.add(args[0]);
        }
    };

    @Before
    public void setUp() {
        backend = BackendStandIn.start();
        // Each test resets the backend before the view model is built, so it starts from the
        // backend's initial orders.
        backend.reset();
        CustomerRiderDatabase.INSTANCE = null; // a fresh cache in this test's files
        viewModel = new OrderViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void customersOrdersLandInTheCache() {
        // Observers are attached before the fetch so every later emission is collected; the checks
        // read only the latest list.
        List<List<OrderResponse>> pending = observe(viewModel.getPendingOrders());
        List<List<OrderResponse>> finished = observe(viewModel.getActiveOrders());

        viewModel.fetchCustomerOrders("03001234567", 1);

        // Both lists must hold two consignments in this exact order. The condition stays false
        // until the latest emission of each list matches.
        waitFor(() -> consignments(pending).equals("[KH7654321, KH1234567]") && consignments(finished).equals("[LH2223334, KH1112223]"));
    }

    @Test
    public void cancelReachesTheBackendAndTheOrderShowsCancelled() {
        List<OrderResponse> order = observe(viewModel.getOrderByConsignment("KH7654321"));
        viewModel.fetchCustomerOrders("03001234567", 1);
        // The cancel below waits until the observed order is cached with status 4, so it starts
        // from a known state.
        waitFor(() -> !order.isEmpty() && last(order) != null && last(order).getOrder_status_id() == 4);

        // The customer id argument is what the last test varies: 1 here, 99 there, to reach the
        // failure path.
        viewModel.cancelOrder("KH7654321", "ORD-102", "Ayesha Khan", 1, "Ayesha Khan", "2026-12-16 22:00:00", "Ordered twice", callback);
        waitFor(() -> !succeeded.isEmpty());
        assertEquals("Record Updated", succeeded.get(0));
        // The backend lists each cancellation it received, and the first must carry the reason
        // text unchanged.
        JsonObject cancellation = backend.state().getAsJsonArray("cancellations").get(0).getAsJsonObject();
        assertEquals("Ordered twice", cancellation.get("reason").getAsString());

        // The status change only appears after a new fetch refreshes the cache. The same observed
        // order then moves to id 14, with its matching status text.
        viewModel.fetchCustomerOrders("03001234567", 1);
        waitFor(() -> last(order).getOrder_status_id() == 14);
        assertEquals("Delivery Attempt Failed", last(order).getOrder_status());
    }

    @Test
    public void unknownCustomerReachesTheFailurePath() {
        // With customer id 99 the call is expected to end in logEvent, not logScreen.
        viewModel.cancelOrder("KH7654321", "ORD-102", "Ayesha Khan", 99, "Nobody", "2026-12-16 22:00:00", "Ordered twice", callback);

        waitFor(() -> !failed.isEmpty());
        assertTrue(succeeded.isEmpty());
        // The backend's second order still has status 4 afterwards, so the failed cancel changed
        // nothing there.
        assertEquals(4, backend.state().getAsJsonArray("orders").get(1).getAsJsonObject().get("order_status_id").getAsInt());
    }

    /**
     * observeForever needs no lifecycle owner, and these observers are never removed. The returned
     * list grows with every value delivered.
     */
    private static <T> List<T> observe(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        return values;
    }

    /**
     * An empty list makes this throw IndexOutOfBoundsException, so callers check isEmpty first or
     * wait until a value has arrived.
     */
    private static <T> T last(List<T> values) {
        return values.get(values.size() - 1);
    }

    /**
     * Returns the consignment ids of the latest emission as a string such as [A, B], or [] before
     * any emission, so a condition can compare against a fixed string.
     */
    private static String consignments(List<List<OrderResponse>> values) {
        List<String> ids = new ArrayList<>();
        for (OrderResponse order : values.isEmpty() ? new ArrayList<OrderResponse>() : last(values)) {
            ids.add(order.getConsignment_id());
        }
        return ids.toString();
    }

    // Retrofit answers and Room's LiveData arrive on the main looper
    private static void waitFor(BooleanSupplier done) {
        // At most 500 rounds of idling plus a 10 ms sleep, about five seconds, giving background
        // threads time to post their results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last check turns a timeout into a failed test instead of a silent return.
        assertTrue(done.getAsBoolean());
    }
}
