/*
 * Parses a JsonObject transaction inquiry with Gson into InquireTransactionResponse and sends the
 * whole object to the repository callback's logScreen when its responseCode is "0000". Any other
 * response code, HTTP error or exception ends in logEvent with the description, the reason phrase,
 * the error body or a fixed failure text. onFailure sorts transport error messages into one fixed
 * connection text or the raw message.
 */
package app.order.repository;

import com.google.gson.Gson;

import java.util.Objects;

import com.google.gson.JsonObject;
import app.model.InquireTransactionResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InquiryCallback implements Callback<JsonObject> {
    public final OrderRepository presenter;

    public InquiryCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            InquireTransactionResponse inquiry;
            if (response != null) {
                if (response.isSuccessful()) {
                    // Other 2xx codes, such as 204, are not parsed and report only the reason
                    // phrase.
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        inquiry = gson.fromJson(response.body(), InquireTransactionResponse.class);
                        if (inquiry != null) {
                            // Response code "0000" marks a successful transaction.
                            if (Objects.equals(inquiry.responseCode, "0000")) {
                                presenter.getICallback().logScreen(inquiry);
                            } else if (Objects.equals(inquiry.responseCode, "0003")) {
                                // Every code other than "0000", whether "0003" or a null
                                // responseCode, passes responseDesc to logEvent, because
                                // Objects.equals handles null.
                                presenter.getICallback().logEvent(inquiry.responseDesc);
                            } else {
                                presenter.getICallback().logEvent(inquiry.responseDesc);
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
                    // Non-2xx codes 400, 404, 500 and 503 report the reason phrase; any other code
                    // reports the error body text.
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
                            // If reading the error body throws, the catch block reports the fixed
                            // inquiry failure text.
                            presenter.getICallback().logEvent(
                                    response.errorBody().string()
                            );
                            break;
                        }
                    }
                }
            } else {
                presenter.getICallback().logEvent(
                        "Ops.., inquireTransactionResponse Failed");
            }
        } catch (Exception e) {
            // Gson parse errors and IO errors both end here with the same fixed text, so the
            // caller cannot tell them apart.
            e.printStackTrace();
            presenter.getICallback().logEvent(
                    "Ops.., inquireTransactionResponse Failed");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (t != null) {
            // The trace is printed before the null check, so even a message-less failure is logged.
            t.printStackTrace();
            String errorMessage = t.getMessage();
            if (errorMessage == null) {
                // A failure without a message reports the fixed failure text.
                presenter.getICallback().logEvent(
                        "Ops.., inquireTransactionResponse Failed");
                return;
            }

            String error;
            // The message is matched in order: "Failed", then "timeout", then lowercase "failed".
            // Each check is case-sensitive, and the first match yields the connection text.
            if (!errorMessage.contains("Failed")) {
                errorMessage = t.getMessage();
                if (errorMessage == null) {
                    throw new NullPointerException();
                }

                if (!errorMessage.contains("timeout")) {
                    errorMessage = t.getMessage();
                    if (errorMessage == null) {
                        throw new NullPointerException();
                    }

                    // For example, "connection failed" matches only here and becomes the
                    // connection text, while "Unable to resolve host" reaches logEvent unchanged.
                    error = errorMessage.contains("failed") ?
                            "Failed to connect with Easypaisa Server. Check Internet Connection" :
                            String.valueOf(t.getMessage());
                } else {
                    error = "Failed to connect with Easypaisa Server. Check Internet Connection";
                }
            } else {
                error = "Failed to connect with Easypaisa Server. Check Internet Connection";
            }

            // Every non-null throwable that carries a message ends in this single logEvent call.
            presenter.getICallback().logEvent(error);
        }
    }
}
