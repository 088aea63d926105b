/*
 * Displays, under a toolbar titled Terms of Service, a WebView page whose address comes from the
 * termsURL intent extra, with a progress bar tracking the load. The chrome client feeds load
 * progress into the bar. The view client keeps every followed link inside the same WebView,
 * showing the bar when a page starts and hiding it when the page finishes. The toolbar's up arrow
 * behaves like back.
 */
package com.jalvezo.customerapp.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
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

import java.util.Objects;

/**
 * The type Term services activity.
 */
public final class TermServicesActivity extends UpdateActivity {


    public String termsUrl = "";
    public Toolbar toolbar;

    public WebView webView;

    public ProgressBar progressBar;

    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_services);
        //custom Toolbar handling
        toolbar = findViewById(R.id.tp_toolbar);
        setSupportActionBar(toolbar);
        //enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title is set on a TextView inside the toolbar layout rather than on the action bar.
        TextView toolbarTitle = toolbar.findViewById(R.id.tp_toolbar_title);
        toolbarTitle.setText("Terms of Service");

        webView = findViewById(R.id.term_services_webview);
        progressBar = findViewById(R.id.progressBar);

        Intent intent = getIntent();
        // requireNonNull throws a NullPointerException when the extra is missing, so callers must
        // supply termsURL, as WelcomeClickListener's action 0 does.
        termsUrl = Objects.requireNonNull(intent.getStringExtra("termsURL"));

        // Matches the 0–100 range that WebChromeClient reports in onProgressChanged.
        progressBar.setMax(100);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //set the newProgress value to ProgressBar
                progressBar.setProgress(newProgress);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            // Loads the request's URL in this same WebView and returns true, so followed links
            // stay inside the WebView instead of being handed to another app. This overload is
            // used on API 21 and later.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (view != null) {
                        view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
                    }
                }
                return true;
            }

            // Overload for older APIs with the same behaviour: a non-null URL is loaded in place
            // and true is returned.
            @SuppressWarnings("deprecation")
            // to support API < 21
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && view != null) view.loadUrl(url);
                return true;
            }

            // Shows the bar and resets it to 0 for each new page, including links followed in
            // place; onPageFinished hides it again.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(termsUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled here, acting as back; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
