/*
 * Click listener for the web view screen that blocks the clicked action. Every click shows the
 * operation_not_allowed message as a short snackbar on the webviewLayout view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.jalvezo.customerapp.R;

import kotlin.jvm.internal.Intrinsics;

import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentWebView;

public final class WebViewOperationListener implements View.OnClickListener {
    public final EasypayPaymentWebView webView;

    public WebViewOperationListener(EasypayPaymentWebView easypayPaymentWebView) {
        this.webView = easypayPaymentWebView;
    }

    @Override
    public void onClick(View v) {
        // Snackbar.make searches upward from the given layout for a parent to attach to, so that
        // layout must already be in the view hierarchy.
        Intrinsics.checkNotNullParameter(v, "v");
        // The operation is refused by showing only a short notice on the web view layout.
        Snackbar.make((LinearLayout) webView.findCachedViewById(R.id.webviewLayout), R.string.operation_not_allowed, Snackbar.LENGTH_SHORT).show();
    }
}
