package telenor.com.ep_v1_sdk.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import app.mask.MaskEditTextTouchListener;
import app.mask.MaskTextWatcher;
import app.ui.listeners.FormBackListener;
import app.ui.listeners.SessionTimer;
import telenor.com.ep_v1_sdk.util.MaskEditText;

/**
 * Stand-in for the payment SDK's form screen: the session countdown in the toolbar, a masked
 * mobile-number field, and back.
 */
public class EasypayPaymentForm extends EasypayScreen {
    public static final long SESSION_MILLIS = 5 * 60 * 1000L;
    public TextView toolbarTimer;
    public String timeRemaining;
    public MaskEditText mobileNumber;
    public SessionTimer sessionTimer;

    public static String formatTime(EasypayPaymentForm form, long millis) {
        return formatMillis(millis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton.setOnClickListener(new FormBackListener(this));
        toolbarTimer = new TextView(this);
        root.addView(toolbarTimer);
        mobileNumber = new MaskEditText(this);
        mobileNumber.addTextChangedListener(new MaskTextWatcher(mobileNumber, "####-#######"));
        root.addView(mobileNumber);
        root.setOnTouchListener(new MaskEditTextTouchListener(mobileNumber));
        sessionTimer = new SessionTimer(this, SESSION_MILLIS, 1000L, SESSION_MILLIS, 1000L);
        sessionTimer.start();
    }

    @Override
    protected void onDestroy() {
        sessionTimer.cancel();
        super.onDestroy();
    }
}
