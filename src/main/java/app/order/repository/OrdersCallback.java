/*
 * Takes a raw Retrofit response expected to hold a list of OrderResponse. Each order is passed to
 * the repository's syncOrder, and then the whole list is stored with setOrders. A successful
 * response with a code other than 200 produces no call at all. A null body or a failing sync
 * reports a fixed text through logEvent.
 */
package app.order.repository;

import android.util.Log;

import com.jalvezo.customerapp.model.OrderResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback is untyped, so the body is cast below without a compile-time check.
 */
public final class OrdersCallback implements Callback {
    public final OrderRepository presenter;

    public OrdersCallback(OrderRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    // A body of another type only fails when the loop reads an element, and that
                    // failure is reported through the catch block.
                    List<OrderResponse> tempOrders = (List<OrderResponse>) response.body();
                    if (tempOrders != null) {
                        for (OrderResponse order : tempOrders) {
                            // Each order is synced before the list is stored; an exception partway
                            // leaves setOrders uncalled for the whole list.
                            presenter.syncOrder(order);
                        }
                        presenter.setOrders(tempOrders);
                    } else {
                        // A missing body is reported through the catch block below.
                        throw new NullPointerException();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getICallback().logEvent(
                    "Ops.., Orders not fetch from server");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        String errorMessage = t.getMessage();
        if (errorMessage == null) {
            // Failures are only logged, never passed to the callback; a message-less failure
            // is logged by its description instead.
            errorMessage = t.toString();
        }
        // The Android log tag is fixed here, not taken from the repository's tag.
        Log.e("Get Order Failure",
                errorMessage);
    }
}
