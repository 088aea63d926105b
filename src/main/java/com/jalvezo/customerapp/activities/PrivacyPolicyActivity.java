/*
 * Displays the privacy policy page in a WebView below a titled toolbar, reusing the
 * terms-of-service layout. It is wired like the chat screen, except that WebSettings are left as
 * created, so JavaScript and zoom are not switched on here. The chrome client copies load progress
 * to the bar. The view client shows and resets the bar when a page starts, hides it when the page
 * finishes and loads followed links in the same view. The up button goes back.
 */
package com.jalvezo.customerapp.activities;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.auth.UpdateActivity;

import com.jalvezo.customerapp.R;

public final class PrivacyPolicyActivity extends UpdateActivity {
    public final String url = "http://policies.appvendor.example/Apps_privacypolicy.html";
    public Toolbar toolbar;

    public ProgressBar progressBar;
    public WebView webView;

    /**
     * The anonymous WebView clients below use this accessor to reach the bar.
     */
    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_services);
        this.toolbar = findViewById(R.id.tp_toolbar);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // This relies on the toolbar having been installed as the action bar just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        TextView toolbarTitle = this.toolbar.findViewById(R.id.tp_toolbar_title);
        toolbarTitle.setText("Privacy Policy");
        this.webView = findViewById(R.id.term_services_webview);
        this.progressBar = findViewById(R.id.progressBar);
        // This matches the 0 to 100 range in which WebChromeClient reports progress.
        this.progressBar.setMax(100);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                PrivacyPolicyActivity.this.getProgressBar().setProgress(newProgress);
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                PrivacyPolicyActivity.this.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                PrivacyPolicyActivity.this.getProgressBar().setVisibility(View.VISIBLE);
                // The bar is reset to 0 so a new navigation does not start from the previous
                // page's final value.
                PrivacyPolicyActivity.this.getProgressBar().setProgress(0);
                super.onPageStarted(view, url, favicon);
            }

            // Keeps every navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null) {
                    view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
                }
                // Returning true tells WebView not to load the URL itself, because it was already
                // loaded explicitly just above.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && view != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        this.webView.loadUrl(this.url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; every other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
