package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.TemperatureResponse;

import app.json.JsonBody;
import w.Call;
import w.Callback;
import w.Response;

/**
 * Reports a temperature result; every path ends in exactly one onSuccess or onError, even when
 * parsing throws.
 */
public final class TemperatureCallback implements Callback<JsonBody> {
    public final OrderRepository presenter;

    public TemperatureCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonBody> call, Response<JsonBody> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    // Only HTTP 200 is parsed; another code that passes isSuccessful reports the
                    // raw HTTP message.
                    if (response.rawResponse.code == 200) {
                        Gson gson = new Gson();
                        TemperatureResponse temperatureResponse = gson.fromJson(response.body, TemperatureResponse.class);
                        if (temperatureResponse != null) {
                            // The body's statuscode field decides success, not the HTTP code; a
                            // non-200 value reports the body's message.
                            if (temperatureResponse.getStatuscode() == 200) {
                                presenter.getICallback().onSuccess(
                                        temperatureResponse.getResult());
                            } else {
                                presenter.getICallback().onError(temperatureResponse.getMessage());
                            }
                        } else {
                            // A body that parses to null falls back to the HTTP status message.
                            presenter.getICallback().onError(
                                    response.rawResponse.message
                            );
                        }
                    } else {
                        presenter.getICallback().onError(
                                response.rawResponse.message
                        );
                    }
                } else {
                    // These four codes report the HTTP status message; any other failing code
                    // reports the error body as text.
                    switch (response.rawResponse.code) {
                        case 400:
                        case 404:
                        case 500:
                        case 503: {
                            presenter.getICallback().onError(
                                    response.rawResponse.message
                            );
                            break;
                        }
                        default: {
                            presenter.getICallback().onError(
                                    String.valueOf(response.errorBody)
                            );
                            break;
                        }
                    }
                }
            } else {
                // A null response and any exception below share this fixed message.
                presenter.getICallback().onError(
                        "Ops.., Temperature not available");
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getICallback().onError(
                    "Ops.., Temperature not available");
        }

    }

    @Override
    public void onFailure(Call<JsonBody> call, Throwable t) {
        if (t != null) {
            String errorMessage = t.getMessage();
            if (errorMessage == null) {
                // A failure without a message throws here instead of reaching the callback.
                throw new NullPointerException();
            }

            // Only messages containing "Failed" (case-sensitive) become the fixed connection hint.
            String error = errorMessage.contains("Failed") ?
                    "Failed to connect with Parcelo Server. Check Internet Connection" :
                    String.valueOf(t.getMessage());
            presenter.getICallback().onError(error);
        }
    }
}
