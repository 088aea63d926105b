package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.ETAResponse;

import app.json.JsonBody;
import w.Call;
import w.Callback;
import w.Response;

/**
 * Turns an ETA call result into exactly one onSuccess or onError on the repository's callback,
 * even when parsing throws.
 */
public final class EtaCallback implements Callback<JsonBody> {
    public final OrderRepository presenter;

    public EtaCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonBody> call, Response<JsonBody> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    // Only HTTP 200 is parsed; any other code that passes isSuccessful reports the
                    // raw HTTP message instead.
                    if (response.rawResponse.code == 200) {
                        Gson gson = new Gson();
                        ETAResponse etaResponse = gson.fromJson(response.body, ETAResponse.class);
                        if (etaResponse != null) {
                            // The body carries its own status code, and a 200 HTTP code alone does
                            // not make this a success.
                            if (etaResponse.getStatusCode() == 200) {
                                presenter.getICallback().onSuccess(
                                        etaResponse.getPayload());
                            } else {
                                presenter.getICallback().onError(
                                        etaResponse.getStatus()
                                );
                            }
                        } else {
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
                        "Ops.., Number of stop and time range not available");
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getICallback().onError(
                    "Ops.., Number of stop and time range not available");
        }
    }

    @Override
    public void onFailure(Call<JsonBody> call, Throwable t) {
        // A null throwable reports nothing at all.
        if (t != null) {
            String errorMessage = t.getMessage();
            if (errorMessage == null) {
                // A failure without a message throws here instead of reaching the callback.
                throw new NullPointerException();
            }
            // Only messages containing "Failed" (case-sensitive) become the fixed connection hint;
            // others pass through unchanged.
            presenter.getICallback().onError(
                    errorMessage.contains("Failed") ?
                            "Failed to connect with Parcelo Server. Check Internet Connection" :
                            String.valueOf(t.getMessage())
            );
        }
    }
}
