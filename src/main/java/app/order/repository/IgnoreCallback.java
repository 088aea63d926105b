package app.order.repository;

import app.json.JsonBody;
import w.Call;
import w.Callback;
import w.Response;

/**
 * Ignores both outcomes, for calls where the result is not needed.
 */
public final class IgnoreCallback implements Callback<JsonBody> {
    @Override
    public void onResponse(Call<JsonBody> call, Response<JsonBody> response) {
        // The result is not used.
    }

    @Override
    public void onFailure(Call<JsonBody> call, Throwable t) {
        // Failures are ignored.
    }
}
