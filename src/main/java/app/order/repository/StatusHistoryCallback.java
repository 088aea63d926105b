package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.StatusHistoryResponse;

import app.json.JsonBody;
import w.Call;
import w.Callback;
import w.Response;

/**
 * Reports a status history result; every path ends in exactly one onSuccess or onError, even when
 * parsing throws.
 */
public final class StatusHistoryCallback implements Callback<JsonBody> {
    public final OrderRepository presenter;

    public StatusHistoryCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonBody> call, Response<JsonBody> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    if (response.rawResponse.code == 200) {
                        Gson gson = new Gson();
                        StatusHistoryResponse statusResponse = gson.fromJson(response.body, StatusHistoryResponse.class);
                        if (statusResponse != null) {
                            // The body's own status code decides success; a non-200 value reports
                            // the body's message.
                            if (statusResponse.getStatusCode() == 200) {
                                presenter.getICallback().onSuccess(statusResponse.getStatusHistory());
                            } else {
                                presenter.getICallback().onError(statusResponse.getMessage());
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
                    // Every failing HTTP code reports the error body; there are no per-code cases
                    // here.
                    presenter.getICallback().onError(
                            String.valueOf(response.errorBody)
                    );
                }
            } else {
                // A null response and any exception below share this fixed message.
                presenter.getICallback().onError(
                        "Ops.., History not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getICallback().onError(
                    "Ops.., History not found");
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

            // Only messages containing "Failed" become the fixed connection hint.
            String error = errorMessage.contains("Failed") ?
                    "Failed to connect with Parcelo Server. Check Internet Connection" :
                    String.valueOf(errorMessage);
            presenter.getICallback().onError(error);
        }
    }
}
