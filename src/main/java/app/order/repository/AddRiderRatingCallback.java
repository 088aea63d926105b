package app.order.repository;

import com.google.gson.Gson;
import com.jalvezo.customerapp.model.RegisterResponse;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the result of adding a rider rating to the repository's callback, with one outcome per path.
 */
public final class AddRiderRatingCallback implements Callback<JsonObject> {
    public final OrderRepository presenter;

    public AddRiderRatingCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (response != null) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        // The parse result is passed on with no null or status check, so a null
                        // result reaches logScreen.
                        RegisterResponse registerResponse = gson.fromJson(response.body(), RegisterResponse.class);
                        presenter.getICallback().logScreen(registerResponse);
                    } else {
                        presenter.getICallback().logEvent(
                                response.message()
                        );
                    }
                } else {
                    // Every failing HTTP code reports the error body; 400, 404, 500 and 503 get no
                    // special case here.
                    presenter.getICallback().logEvent(
                            response.errorBody().string()
                    );
                }
            } else {
                presenter.getICallback().logEvent(
                        "Ops.., Your rate not submitted");
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getICallback().logEvent(
                    "Ops.., Your rate not submitted");
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (t != null) {
            String errorMessage = t.getMessage();
            // A failure without a message reaches the callback with a generic text.
            if (errorMessage == null) {
                errorMessage = "Ops.., Your rate not submitted";
            }
            // Only messages containing "Failed" become the fixed connection hint.
            presenter.getICallback().logEvent(
                    errorMessage.contains("Failed") ?
                            "Failed to connect with Parcelo Server. Check Internet Connection" :
                            errorMessage
            );
        }
    }
}
