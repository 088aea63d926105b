package app.order.repository;

import app.json.JsonBody;
import w.Call;
import w.Callback;
import w.Response;

/**
 * Both outcomes are dropped, so the caller never learns whether the call worked.
 */
public final class SilentCallback implements Callback<JsonBody> {
    @Override
    public void onResponse(Call<JsonBody> call, Response<JsonBody> response) {
        // The result is not used.
    }

    @Override
    public void onFailure(Call<JsonBody> call, Throwable t) {
        // Failures are ignored.
    }
}
