/*
 * Handles a cancel-order request whose body Retrofit already converted to CancelResponse. The
 * body's message goes to the repository callback's logScreen, and every error goes to logEvent.
 * The checks run in a fixed order: unsuccessful status, then any 2xx other than 200, then a
 * missing body. Each early branch returns before the body is read.
 */
package app.order.repository;

import android.util.Log;

import com.jalvezo.customerapp.model.CancelResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CancelOrderCallback implements Callback<CancelResponse> {
    public final OrderRepository presenter;

    public CancelOrderCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<CancelResponse> call, Response<CancelResponse> response) {
        try {
            // A non-2xx code reports the raw error body text; if reading it throws, the catch
            // block sends the fixed cancel failure text instead.
            if (!response.isSuccessful()) {
                presenter.getICallback().logEvent(
                        response.errorBody().string()
                );
                return;
            }

            // Reached only by 2xx codes other than 200, such as 204.
            if (response.code() != 200) {
                presenter.getICallback().logEvent(
                        String.valueOf(response.errorBody())
                );
                return;
            }

            CancelResponse cancelResponse = response.body();
            if (cancelResponse != null) {
                // Only the body's message reaches logScreen.
                presenter.getICallback().logScreen(cancelResponse.getMessage());
            } else {
                // A missing body is reported through the catch block below.
                throw new NullPointerException();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(presenter.tag, "onResponse: Cancel Order Exception: ".concat(String.valueOf(e.getMessage())));
            presenter.getICallback().logEvent(
                    "Ops.., Your order not cancelled");
        }
    }

    @Override
    public void onFailure(Call<CancelResponse> call, Throwable t) {
        // t is not null-checked here; a null throwable throws.
        String errorMessage = t.getMessage();
        if (errorMessage == null) {
            errorMessage = t.toString();
        }
        // The check is case-sensitive: a message such as "Failed to connect" becomes the fixed
        // server text, while "timeout" passes through unchanged.
        String error = errorMessage.contains("Failed") ?
                "Failed to connect with Parcelo Server" : errorMessage;
        presenter.getICallback().logEvent(error);
    }
}
