/*
 * Retrofit callback for an order request made from OrderDetailFragment. It closes the fragment's
 * progress dialog on every outcome, and when the reply is a successful 200 with a body, it stores
 * the returned order through the fragment's order view model.
 */
package app.albevik;

import com.jalvezo.customerapp.model.OrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActionCallback implements Callback<OrderResponse> {
    public final OrderDetailFragment fragment;

    public ActionCallback(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
        // The dialog is closed first so that it goes away even when nothing is stored.
        this.fragment.getProgressDialog().dismiss();
        if (response != null) {
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    OrderResponse body = response.body();
                    if (body != null) {
                        this.fragment.getOrderViewModel().insertOrder(body);
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<OrderResponse> call, Throwable t) {
        this.fragment.getProgressDialog().dismiss();
    }
}
