package app.order.repository;

import app.json.JsonBody;
import w.Call;
import w.Callback;
import w.Response;

/**
 * Discards both outcomes, for calls whose result the caller does not need.
 */
public final class EmptyCallback implements Callback<JsonBody> {
    @Override
    public void onResponse(Call<JsonBody> call, Response<JsonBody> response) {
        // The result is not used.
    }

    @Override
    public void onFailure(Call<JsonBody> call, Throwable t) {
        // Failures are ignored.
    }
}
