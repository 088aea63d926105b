package com.jalvezo.customerapp.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.auth.UpdateActivity;

import com.jalvezo.customerapp.R;

public final class IntelliconChat extends UpdateActivity {
    public final String url = "https://chat.appvendor.example";
    public Toolbar toolbar;

    public ProgressBar progressBar;
    public WebView webView;

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_term_services);
        View findViewById = findViewById(R.id.tp_toolbar);
        this.toolbar = (Toolbar) findViewById;
        Toolbar toolbar2 = this.toolbar;
        setSupportActionBar(toolbar2);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        Toolbar toolbar3 = this.toolbar;
        TextView findViewById2 = toolbar3.findViewById(R.id.tp_toolbar_title);
        findViewById2.setText("Intellicon");
        View findViewById3 = findViewById(R.id.term_services_webview);
        this.webView = (WebView) findViewById3;
        View findViewById4 = findViewById(R.id.progressBar);
        this.progressBar = (ProgressBar) findViewById4;
        WebView webView2 = this.webView;
        WebSettings settings = webView2.getSettings();
        settings.setLoadWithOverviewMode(true);
        WebView webView3 = this.webView;
        webView3.getSettings().setSupportZoom(true);
        WebView webView4 = this.webView;
        WebSettings settings2 = webView4.getSettings();
        settings2.setJavaScriptEnabled(true);
        ProgressBar findViewById5 = this.progressBar;
        findViewById5.setMax(100);
        WebView webView5 = this.webView;
        webView5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                IntelliconChat.this.getProgressBar().setProgress(newProgress);
            }
        });
        WebView webView6 = this.webView;
        webView6.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                IntelliconChat.this.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                IntelliconChat.this.getProgressBar().setVisibility(View.VISIBLE);
                IntelliconChat.this.getProgressBar().setProgress(0);
                super.onPageStarted(view, url, favicon);
            }

            // Keeps every navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21 && view != null) {
                    view.loadUrl(String.valueOf(request != null ? request.getUrl() : null));
                }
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
        WebView webView7 = this.webView;
        webView7.loadUrl(this.url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
