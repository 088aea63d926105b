/*
 * Shows the card-payment page in a WebView. The page address carries the customer's intent extras,
 * the order's consignment id and amount, and a returnUrl derived from paymentUrl as query
 * parameters. Links stay inside the WebView. A navigation to an address starting with returnUrl
 * calls paymentDone, whether it is caught in shouldOverrideUrlLoading or when a page starts. The
 * chrome client feeds load progress to the bar, which the view client shows on page start and
 * hides on finish.
 */
package com.jalvezo.customerapp.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.auth.UpdateActivity;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.model.OrderResponse;

/**
 * The card-payment page, started for result by AlbeVikFragment with the billing details and the
 * order. When the page sends the customer to its return address, the order goes back under
 * "packageDetail" with RESULT_OK; back leaves with RESULT_CANCELED.
 */
public final class WebViewActivity extends UpdateActivity {

    // No address for the card page is named in the code: the setting "cardpayment.url" points it elsewhere.
    public final String paymentUrl = System.getProperty("cardpayment.url", "https://payments.courier.example/card");
    /**
     * Matching is by prefix, so a query the page adds to the return address, such as
     * "/return?status=ok", still counts.
     */
    public final String returnUrl = paymentUrl + "/return";
    public OrderResponse orderDetail;
    public Toolbar toolbar;

    public WebView webView;

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_services);
        toolbar = findViewById(R.id.tp_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView toolbarTitle = toolbar.findViewById(R.id.tp_toolbar_title);
        toolbarTitle.setText("Card Payment");

        webView = findViewById(R.id.term_services_webview);
        progressBar = findViewById(R.id.progressBar);
        webView.getSettings().setJavaScriptEnabled(true);

        Intent intent = getIntent();
        // May be null. Then the consignment id and amount are left off the page address, and
        // paymentDone returns a null "packageDetail".
        orderDetail = intent.getParcelableExtra("orderDetail");
        Uri.Builder page = Uri.parse(paymentUrl).buildUpon();
        // Uri.Builder URL-encodes each value, so spaces or '&' in an address or name do not break
        // the query.
        for (String key : new String[]{"firstName", "lastName", "email", "phone", "address", "city"}) {
            page.appendQueryParameter(key, intent.getStringExtra(key));
        }
        if (orderDetail != null) {
            page.appendQueryParameter("consignment_id", orderDetail.getConsignment_id());
            page.appendQueryParameter("amount", String.valueOf(orderDetail.getAmount_to_collect()));
        }
        page.appendQueryParameter("returnUrl", returnUrl);

        // WebView reports progress from 0 to 100, matching this max.
        progressBar.setMax(100);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based callback is turned into a string and routed through the string
                // handler, so both callback forms behave alike.
                return shouldOverrideUrlLoading(view, String.valueOf(request.getUrl()));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true with a manual loadUrl keeps every link in this WebView. The
                // return address itself is never loaded; paymentDone finishes the activity
                // instead.
                if (url != null && url.startsWith(returnUrl)) {
                    paymentDone();
                } else if (url != null && view != null) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Catches return-address navigations that shouldOverrideUrlLoading is not asked
                // about. The early return keeps the progress bar from showing as the activity
                // closes.
                if (url != null && url.startsWith(returnUrl)) {
                    paymentDone();
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                // Reset to 0 so the bar does not start from the previous page's 100.
                progressBar.setProgress(0);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(page.build().toString());
    }

    public final void paymentDone() {
        Intent result = new Intent();
        result.putExtra("packageDetail", orderDetail);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves exactly like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
