/*
 * Kotlin one-argument function that handles the payment-method screen's server reply. It first
 * hides the loading spinner and makes the window touchable again. A non-null reply is then parsed
 * with Gson into a PaymentResponse and passed to the stored handler; a null reply shows an error
 * toast and closes the activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment.sdk.data.model.PaymentHandler;
import app.payment.sdk.data.model.PaymentResponse;
import telenor.com.ep_v1_sdk.ui.activities.EasypayPaymentMethod;

public final class PaymentMethodResponseHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final EasypayPaymentMethod activity;
    public final PaymentHandler callback;

    public PaymentMethodResponseHandler(EasypayPaymentMethod easypayPaymentMethod, PaymentHandler paymentHandler) {
        // Arity 1 matches the single String parameter of Function1.
        super(1);
        this.activity = easypayPaymentMethod;
        this.callback = paymentHandler;
    }

    @Override
    public Unit invoke(String response) {
        ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(com.jalvezo.customerapp.R.id.loading_spinner);
        Intrinsics.checkNotNullExpressionValue(progressBar, "loading_spinner");
        Activity appCompatActivity = activity;
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        // The spinner is hidden, and FLAG_NOT_TOUCHABLE is cleared so the window accepts touches
        // again.
        progressBar.setVisibility(View.GONE);
        appCompatActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Null is the only failure checked here, and a malformed non-null string makes Gson throw
        // instead of reaching the toast. Both branches run after the spinner is hidden, so neither
        // leaves the window blocking touches.
        if (response != null) {
            // The parsed reply goes to the handler this screen was given.
            callback.onPaymentResponse(new Gson().fromJson(response, PaymentResponse.class));
            return Unit.INSTANCE;
        }
        Toast.makeText(activity, "Something went Wrong", Toast.LENGTH_LONG).show();
        activity.finish();
        return Unit.INSTANCE;
    }
}
