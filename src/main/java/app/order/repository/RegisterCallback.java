package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.RegisterResponse;

import app.json.JsonBody;
import w.Call;
import w.Callback;
import w.Response;

/**
 * Reports a register call result to the repository's callback, with one outcome per path.
 */
public final class RegisterCallback implements Callback<JsonBody> {
    public final OrderRepository presenter;

    public RegisterCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonBody> call, Response<JsonBody> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    if (response.rawResponse.code == 200) {
                        Gson gson = new Gson();
                        // The parse result is passed on with no null or status check, so a null
                        // result reaches onSuccess.
                        RegisterResponse registerResponse = gson.fromJson(response.body, RegisterResponse.class);
                        presenter.getICallback().onSuccess(registerResponse);
                    } else {
                        presenter.getICallback().onError(
                                response.rawResponse.message
                        );
                    }
                } else {
                    // Every failing HTTP code reports the error body; 400, 404, 500 and 503 get no
                    // special case here.
                    presenter.getICallback().onError(
                            String.valueOf(response.errorBody)
                    );
                }
            } else {
                presenter.getICallback().onError(
                        "Ops.., Your rate not submitted");
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getICallback().onError(
                    "Ops.., Your rate not submitted");
        }
    }

    @Override
    public void onFailure(Call<JsonBody> call, Throwable t) {
        if (t != null) {
            String errorMessage = t.getMessage();
            // A failure without a message throws here instead of reaching the callback.
            if (errorMessage == null) {
                throw new NullPointerException();
            }
            // Only messages containing "Failed" become the fixed connection hint.
            presenter.getICallback().onError(
                    errorMessage.contains("Failed") ?
                            "Failed to connect with Parcelo Server. Check Internet Connection" :
                            String.valueOf(t.getMessage())
            );
        }
    }
}
