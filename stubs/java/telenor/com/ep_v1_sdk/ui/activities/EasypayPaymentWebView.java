package telenor.com.ep_v1_sdk.ui.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jalvezo.customerapp.R;

import app.ui.listeners.WebViewOperationListener;

/**
 * Stand-in for the payment SDK's payment-page screen: no page is loaded; leaving it by its back
 * button is refused with the "operation not allowed" note on the page layout.
 */
public class EasypayPaymentWebView extends EasypayScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setId(R.id.webviewLayout);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        backButton.setOnClickListener(new WebViewOperationListener(this));
    }
}
