/*
 * Parses a JsonObject reply with Gson into UpdatePaymentResponse and reports the body's message to
 * the repository callback. The message goes to logScreen when both the HTTP code and the body's
 * statuscode are 200, and to logEvent otherwise. HTTP errors report the reason phrase or error
 * body, and exceptions report a fixed failure text. onFailure gives the same fixed text for
 * message-less failures and maps connection errors to one server text.
 */
package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.UpdatePaymentResponse;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports a payment update result; every path ends in exactly one logScreen or logEvent, even when
 * parsing throws.
 */
public final class UpdatePaymentCallback implements Callback<JsonObject> {
    public final OrderRepository presenter;

    public UpdatePaymentCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Declared outside the try, but assigned and read only inside it.
        UpdatePaymentResponse updatePaymentResponse;
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        updatePaymentResponse = gson.fromJson(response.body(), UpdatePaymentResponse.class);
                        if (updatePaymentResponse != null) {
                            // Success and failure both carry getMessage; only the choice of
                            // logScreen or logEvent tells the caller which occurred.
                            if (updatePaymentResponse.getStatuscode() == 200) {
                                presenter.getICallback().logScreen(
                                        updatePaymentResponse.getMessage());
                            } else {
                                presenter.getICallback().logEvent(updatePaymentResponse.getMessage());
                            }
                        } else {
                            presenter.getICallback().logEvent(
                                    response.message()
                            );
                        }
                    } else {
                        presenter.getICallback().logEvent(
                                response.message()
                        );
                    }
                } else {
                    // Non-2xx codes 400, 404, 500 and 503 report the reason phrase; any other
                    // code, such as 401, reports the error body text.
                    switch (response.code()) {
                        case 400:
                        case 404:
                        case 500:
                        case 503: {
                            presenter.getICallback().logEvent(
                                    response.message()
                            );
                            break;
                        }
                        default: {
                            presenter.getICallback().logEvent(
                                    response.errorBody().string()
                            );
                            break;
                        }
                    }
                }
            } else {
                presenter.getICallback().logEvent(
                        "Ops.., updatePaymentResponse Failed");
            }
        } catch (Exception e) {
            // Gson parse errors and error-body read failures both end here with the fixed update
            // failure text.
            e.printStackTrace();
            presenter.getICallback().logEvent(
                    "Ops.., updatePaymentResponse Failed");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (t != null) {
            String errorMessage = t.getMessage();

            if (errorMessage == null) {
                // A failure without a message reports the fixed failure text.
                presenter.getICallback().logEvent(
                        "Ops.., updatePaymentResponse Failed");
                return;
            }

            String error;
            // The match on "Failed" is case-sensitive, so a message such as "connection failed" is
            // forwarded unchanged rather than replaced.
            error = errorMessage.contains("Failed") ?
                    "Failed to connect with Parcelo Server. Check Internet Connection" :
                    String.valueOf(t.getMessage());
            presenter.getICallback().logEvent(error);
        }
    }
}
