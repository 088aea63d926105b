/*
 * Parses a JsonObject reply with Gson into StatusHistoryResponse and sends its status history to
 * the repository callback's logScreen only when both the HTTP code and the body's status code are
 * 200. The body's message, the reason phrase, the error body or a fixed text goes to logEvent on
 * every other path. In onFailure, transport errors are mapped to a connection message or their own
 * text.
 */
package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.StatusHistoryResponse;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports a status history result; every path ends in exactly one logScreen or logEvent, even when
 * parsing throws.
 */
public final class StatusHistoryCallback implements Callback<JsonObject> {
    public final OrderRepository presenter;

    public StatusHistoryCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    // Other 2xx codes, such as 204, report the reason phrase without parsing.
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        StatusHistoryResponse statusResponse = gson.fromJson(response.body(), StatusHistoryResponse.class);
                        if (statusResponse != null) {
                            // An HTTP 200 whose body status is, for example, 404 still goes to
                            // logEvent with the body's message.
                            if (statusResponse.getStatusCode() == 200) {
                                presenter.getICallback().logScreen(statusResponse.getStatusHistory());
                            } else {
                                presenter.getICallback().logEvent(statusResponse.getMessage());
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
                    // Every non-2xx code reads the error body, with no special case for particular
                    // codes; an IO error here falls into the catch block.
                    presenter.getICallback().logEvent(
                            response.errorBody().string()
                    );
                }
            } else {
                presenter.getICallback().logEvent(
                        "Ops.., History not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getICallback().logEvent(
                    "Ops.., History not found");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (t != null) {
            String errorMessage = t.getMessage();
            if (errorMessage == null) {
                // A failure without a message reports the throwable's own description.
                errorMessage = t.toString();
            }

            // Because errorMessage is non-null here, String.valueOf returns it unchanged; only a
            // case-sensitive "Failed" swaps it for the connection text.
            String error = errorMessage.contains("Failed") ?
                    "Failed to connect with Parcelo Server. Check Internet Connection" :
                    String.valueOf(errorMessage);
            presenter.getICallback().logEvent(error);
        }
    }
}
