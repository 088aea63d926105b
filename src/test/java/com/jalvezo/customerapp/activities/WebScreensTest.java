/*
 * Opens three web-page screens under Robolectric and reads, through the WebView shadow, the URL
 * each last loaded. The terms screen loads the address passed in its extra, and the chat screen
 * loads its own url field. The card-payment screen builds its page address from the passed order
 * and customer fields, and is expected to finish with the order once the page navigates to its
 * return address.
 */
package com.jalvezo.customerapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.model.OrderResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void termsScreenLoadsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermServicesActivity.class)
                .putExtra("termsURL", "http://policies.courier.example/hblprivacypolicy.html");
        TermServicesActivity activity = Robolectric.buildActivity(TermServicesActivity.class, intent).setup().get();
        // The address comes from the "termsURL" extra unchanged.
        assertEquals("http://policies.courier.example/hblprivacypolicy.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Terms of Service", ((TextView) activity.findViewById(R.id.tp_toolbar_title)).getText().toString());
    }

    @Test
    public void chatScreenLoadsItsPage() {
        IntelliconChat activity = Robolectric.buildActivity(IntelliconChat.class).setup().get();
        assertEquals(activity.url, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void cardPaymentPageReturnsTheOrderWhenDone() {
        OrderResponse order = new OrderResponse();
        order.setAmount_to_collect(2500.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("firstName", "Ayesha").putExtra("city", "Karachi").putExtra("orderDetail", order);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        Uri page = Uri.parse(shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(page.toString().startsWith(activity.paymentUrl));
        assertEquals("Ayesha", page.getQueryParameter("firstName"));
        // The amount is written from the double, so 2500.0 appears as "2500.0".
        assertEquals("2500.0", page.getQueryParameter("amount"));

        // Calls the screen's WebViewClient directly, as the WebView would on navigation. A URL
        // starting with returnUrl, here with a status query, is expected to end the screen.
        shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, activity.returnUrl + "?status=paid");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        OrderResponse returned = shadowOf(activity).getResultIntent().getParcelableExtra("packageDetail");
        // The order crossed the intent as a Parcelable and comes back with its amount intact.
        assertEquals(2500.0, returned.getAmount_to_collect(), 0);
    }
}
