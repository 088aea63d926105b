/*
 * Receives the response and failure of a JsonObject call and does nothing with either, for
 * requests whose outcome nobody reads.
 */
package app.order.repository;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SilentCallback implements Callback<JsonObject> {
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The result is not used.
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Failures are ignored.
    }
}
