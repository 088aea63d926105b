/*
 * Parses a JsonObject reply with Gson into TemperatureResponse and hands its result to the
 * repository callback's logScreen when both the HTTP code and the body's statuscode are 200. Every
 * other outcome sends logEvent a text: the body's message, the reason phrase, the error body or a
 * fixed temperature text. onFailure reports a fixed text when there is no message and otherwise
 * maps connection failures to one server text.
 */
package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.TemperatureResponse;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports a temperature result; every path ends in exactly one logScreen or logEvent, even when
 * parsing throws.
 */
public final class TemperatureCallback implements Callback<JsonObject> {
    public final OrderRepository presenter;

    public TemperatureCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    // Other 2xx codes, such as 204, skip parsing and report the reason phrase.
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        TemperatureResponse temperatureResponse = gson.fromJson(response.body(), TemperatureResponse.class);
                        if (temperatureResponse != null) {
                            // The body status is checked separately from HTTP, so a 200 reply
                            // whose body says 500 ends in logEvent with the body's message.
                            if (temperatureResponse.getStatuscode() == 200) {
                                presenter.getICallback().logScreen(
                                        temperatureResponse.getResult());
                            } else {
                                presenter.getICallback().logEvent(temperatureResponse.getMessage());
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
                    // For non-2xx codes, 400, 404, 500 and 503 report the reason phrase; others,
                    // such as 401, report the error body text.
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
                        "Ops.., Temperature not available");
            }
        } catch (Exception e) {
            // Malformed JSON or an IO error while reading the error body reports the same fixed
            // text as a null response.
            e.printStackTrace();
            presenter.getICallback().logEvent(
                    "Ops.., Temperature not available");
        }

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (t != null) {
            String errorMessage = t.getMessage();
            if (errorMessage == null) {
                // A failure without a message reports the fixed message.
                presenter.getICallback().logEvent(
                        "Ops.., Temperature not available");
                return;
            }

            // For example, "Failed to connect" becomes the server text, while "timeout" is
            // forwarded as it is.
            String error = errorMessage.contains("Failed") ?
                    "Failed to connect with Parcelo Server. Check Internet Connection" :
                    String.valueOf(t.getMessage());
            presenter.getICallback().logEvent(error);
        }
    }
}
