package com.jalvezo.customerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.albevik.OrderSearchFragment;
import app.order.adapter.OrderListAdapter;
import app.secure.AppPrefs;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.model.OrderResponse;
import com.jalvezo.customerapp.utils.CustomerRiderDatabase;

import java.util.ArrayList;
import java.util.List;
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

@RunWith(RobolectricTestRunner.class)
public class OrdersHomeTest {
    private BackendStandIn backend;
    private SharedPreferences prefs;
    private OrderActivity activity;
    private OrderSearchFragment orders;

    @Before
    public void setUp() {
        backend = BackendStandIn.start();
        backend.reset();
        // Reset before the activity is built, so an instance set during an earlier test does not
        // carry over into this one.
        CustomerRiderDatabase.INSTANCE = null;
        // Saved before the activity starts, so it opens signed in. The prefs file read below is
        // where the logout test checks IsLoggedIn.
        new AppPrefs(RuntimeEnvironment.getApplication()).saveLoginSession(1, "Ayesha Khan", "ayesha@example.com", "03001234567");
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RiderAppPref", 0);
        activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        orders = (OrderSearchFragment) activity.getSupportFragmentManager().findFragmentByTag("OrderList");
    }

    @Test
    public void signedInStartListsInProgressOrdersUnderActiveAndFinishedOnesUnderHistory() {
        waitFor(() -> listed(0).equals("[KH7654321, KH1234567]") && listed(1).equals("[LH2223334, KH1112223]"));
    }

    @Test
    public void searchFindsAnOrderRefusesAMalformedNumberAndBackLeavesSearchFirst() {
        EditText number = activity.findViewById(R.id.search_consignment_editText);
        Button search = activity.findViewById(R.id.search_button);
        number.setText("KH12345");
        search.performClick();
        // The malformed number is refused with a toast before anything asynchronous happens, so no
        // waiting is needed here.
        assertEquals("Please Enter Correct Consignment Number", ShadowToast.getTextOfLatestToast());

        number.setText("KH1112223");
        search.performClick();
        waitFor(() -> "Reset".contentEquals(search.getText()));
        waitFor(() -> listed(1).equals("[KH1112223]"));
        // A found order switches the pager to the history page as well as filtering it.
        assertEquals(1, orders.getViewPager().getCurrentItem());

        // The first back press only undoes the search. The second one finishes the activity.
        activity.onBackPressed();
        assertEquals("Search", search.getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logOutEmptiesTheOrderCacheAndTheSessionAndLeavesTheOrders() {
        waitFor(() -> !listed(0).equals("[]"));
        // the start's second order request answered too, so that no answer refills the cache afterwards
        int[] polls = {0};
        // The counter keeps the condition false for its first 100 checks, so the looper is idled
        // 100 times with 10 ms sleeps, at least about a second, whatever the state.
        waitFor(() -> ++polls[0] > 100);
        activity.findViewById(R.id.profile_logout_button).performClick();

        waitFor(() -> listed(0).equals("[]") && listed(1).equals("[]"));
        assertFalse(prefs.getBoolean("IsLoggedIn", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void followUsAndFeedbackStartTheirIntents() {
        activity.findViewById(R.id.social_media_follow_us_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.facebook_imageView).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/"));
        waitFor(() -> backend.state().getAsJsonArray("socialMedia").size() == 1);
        assertEquals("Facebook", backend.state().getAsJsonArray("socialMedia").get(0).getAsJsonObject().get("social_media_name").getAsString());

        activity.findViewById(R.id.profile_feedback_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Feedback starts a chooser, and the mail intent itself is inside it as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("info@examplecourier.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    // The consignment numbers the tab's list shows
    private String listed(int tab) {
        // Tab 0 reads the pending list and any other tab reads the history list. The result is
        // "[]" until the list has an adapter, while requireView throws if the page has no view
        // yet.
        Fragment page = orders.getAdapter().getFragments().get(tab);
        RecyclerView list = page.requireView().findViewById(tab == 0 ? R.id.pending_order_recyclerView : R.id.history_order_recyclerView);
        List<String> ids = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (OrderResponse order : ((OrderListAdapter) list.getAdapter()).ordersList) {
                ids.add(order.getConsignment_id());
            }
        }
        return ids.toString();
    }

    // Retrofit answers and the order cache's updates arrive on the main looper
    private static void waitFor(BooleanSupplier done) {
        // Gives up after 500 rounds, about five seconds of sleeping. The condition is evaluated
        // once more in the final assert, so a condition with side effects runs one extra time.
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
