/*
 * Feeds Firebase messages straight into RiderCustomerMessagingService.onMessageReceived. It then
 * checks the notification posted under id 7, the intent that notification opens, the cached order
 * the service refreshes and the call log the backend records. setUp resets the backend, points the
 * application's order repository at a newly built database and stores a logged-in session for
 * customer 1, so the service works on known data. Room and Retrofit results reach the test on the
 * main looper, which waitFor keeps draining.
 */
package com.jalvezo.customerapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvezo.customerapp.activities.OrderActivity;
import com.jalvezo.customerapp.model.OrderResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.order.repository.OrderRepository;
import app.secure.AppPrefs;
import app.viewmodel.OrderViewModel;
import standin.BackendStandIn;
import unnamed.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class RiderCustomerMessagingServiceTest {
    private BackendStandIn backend;
    private RiderApplication app;
    private RiderCustomerMessagingService service;

    @Before
    public void setUp() {
        backend = BackendStandIn.start();
        backend.reset();
        app = RiderApplication.getInstance();
        CustomerRiderDatabase.INSTANCE = null; // a fresh cache in this test's files
        // The application's repository is rebuilt over the new database's DAO, so it does not keep
        // one from an earlier test.
        app.orderRepository = new OrderRepository(CustomerRiderDatabase.Companion.getDatabase(app).dao());
        // Customer 1 is the seeded customer with this phone, so the session matches the backend's
        // data.
        new AppPrefs(app).saveLoginSession(1, "Ayesha Khan", "ayesha@example.com", "03001234567");
        PrefUtils.getInstance(app).putInt("customer_id", 1);
        service = Robolectric.buildService(RiderCustomerMessagingService.class).create().get();
    }

    @Test
    public void dataMessagePostsTheOrdersNotificationRefreshesItAndLogsTheCall() {
        OrderViewModel viewModel = new OrderViewModel(app);
        List<OrderResponse> cached = new ArrayList<>();
        // observeForever keeps the LiveData active without a lifecycle owner. Every emitted value
        // is collected, so the last one is the current row.
        viewModel.getOrderByConsignment("KH1234567").observeForever(cached::add);
        viewModel.insertOrder(new Gson().fromJson("{consignment_id: 'KH1234567', order_status_id: 4, ostatus_customer: 'Booked'}", OrderResponse.class));
        // Waits until the inserted row has come back through the LiveData, so the later status
        // change arrives as a new emission.
        waitFor(() -> !cached.isEmpty() && last(cached) != null);

        // an earlier push for another order, not tapped: the notification then opens the latest one's order
        service.onMessageReceived(new RemoteMessage.Builder("courier@fcm").addData("Title", "Order update")
                .addData("Body", "Your order is on its way").addData("consignment_id", "KH7654321")
                .addData("phone_number", "03001234567").addData("update_type", "2").build());
        // The update_type 1 message for the cached order comes last.
        service.onMessageReceived(new RemoteMessage.Builder("courier@fcm").addData("Title", "Rider calling")
                .addData("Body", "Your rider is calling you").addData("consignment_id", "KH1234567")
                .addData("phone_number", "03001234567").addData("update_type", "1").build());

        // Both messages post under id 7, so the second replaces the first and its body is the one
        // shown.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("Your rider is calling you", shadowOf(notification).getContentText().toString());
        // The notification's pending intent is expected to be immutable.
        assertTrue((shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OrderActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("push_notification", false));
        assertEquals("KH1234567", opens.getStringExtra("consignment_id"));

        // The cached row started at status 4, and the service's refresh is expected to bring it to
        // 8.
        waitFor(() -> last(cached).getOrder_status_id() == 8);
        assertEquals("Out for Delivery", last(cached).getOrder_status());
        // Two messages produce one call log: only the update_type 1 message is expected to log a
        // call. The backend's LogCallStart_App handler stores it in callLogs, which reset emptied.
        waitFor(() -> backend.state().getAsJsonArray("callLogs").size() == 1);
        JsonObject call = backend.state().getAsJsonArray("callLogs").get(0).getAsJsonObject();
        assertEquals("03001234567", call.get("phone_number").getAsString());
        assertEquals(1, call.get("user_id").getAsInt());
        // user_id is the session's customer id, 1.
        assertEquals(202, call.get("call_origin").getAsInt());
    }

    @Test
    public void notificationOnlyMessageJustShowsItsBody() {
        // This message has only notification keys and no data fields, so it names no order and no
        // call.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "New offers this week");
        service.onMessageReceived(new RemoteMessage(bundle));

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertNotNull(notification);
        assertEquals("New offers this week", shadowOf(notification).getContentText().toString());
        assertEquals("", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("consignment_id"));
        shadowOf(Looper.getMainLooper()).idle();
        // With no update_type 1 data, nothing is posted to LogCallStart_App.
        assertEquals(0, backend.state().getAsJsonArray("callLogs").size());
    }

    private static <T> T last(List<T> values) {
        // Returns the latest value the LiveData emitted. It fails on an empty list, so the first
        // wait checks isEmpty before calling it.
        return values.get(values.size() - 1);
    }

    // Retrofit answers and Room's LiveData arrive on the main looper
    private static void waitFor(BooleanSupplier done) {
        // Bounded at 500 rounds of 10 ms. idle runs the main-looper tasks already due, then the
        // sleep gives background threads time to post more.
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
