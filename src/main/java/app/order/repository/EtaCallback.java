/*
 * Parses a JsonObject reply with Gson into ETAResponse and passes its payload to the repository
 * callback's logScreen only when both the HTTP code and the body's own status code are 200. Every
 * other outcome becomes a logEvent text, chosen from the body status, the reason phrase or the
 * error body. Transport errors in onFailure are reduced to a connection message or the raw error
 * text.
 */
package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.ETAResponse;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns an ETA call result into exactly one logScreen or logEvent on the repository's callback,
 * even when parsing throws.
 */
public final class EtaCallback implements Callback<JsonObject> {
    public final OrderRepository presenter;

    public EtaCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    // Other 2xx codes, for example 204, skip parsing and report the HTTP reason
                    // phrase.
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        ETAResponse etaResponse = gson.fromJson(response.body(), ETAResponse.class);
                        if (etaResponse != null) {
                            // The body carries its own status separate from HTTP: an HTTP 200
                            // whose body says 404 still ends in logEvent with the body's status
                            // text.
                            if (etaResponse.getStatusCode() == 200) {
                                presenter.getICallback().logScreen(
                                        etaResponse.getPayload());
                            } else {
                                presenter.getICallback().logEvent(
                                        etaResponse.getStatus()
                                );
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
                    // Only non-2xx codes arrive here. For 400, 404, 500 and 503 the short reason
                    // phrase is used; other codes, for example 401 or 502, report the server's
                    // error body.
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
                            // When the error body is absent, the reason phrase is used instead, so
                            // this branch never dereferences a null body.
                            presenter.getICallback().logEvent(
                                    response.errorBody() != null ? response.errorBody().string() : response.message()
                            );
                            break;
                        }
                    }
                }
            } else {
                presenter.getICallback().logEvent(
                        "Ops.., Number of stop and time range not available");
            }
        } catch (Exception e) {
            // Malformed JSON from Gson and IO errors while reading the error body both land here
            // and report the fixed ETA text.
            e.printStackTrace();
            presenter.getICallback().logEvent(
                    "Ops.., Number of stop and time range not available");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (t != null) {
            String errorMessage = t.getMessage();
            if (errorMessage == null) {
                // A failure without a message reports the throwable's description instead.
                errorMessage = String.valueOf(t);
            }
            // A message such as "Failed to connect" becomes the fixed connection text; a message
            // such as "timeout" is passed on as it is.
            presenter.getICallback().logEvent(
                    errorMessage.contains("Failed") ?
                            "Failed to connect with Parcelo Server. Check Internet Connection" :
                            errorMessage
            );
        }
    }
}
