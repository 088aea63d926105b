package app.albevik;

import com.jalvezo.customerapp.model.OrderResponse;

import w.a0;

/**
 * Stores an updated order returned by the server. Non-200 and unsuccessful responses are ignored
 * without notice.
 */
public final class ActionCallback implements w.f_2<OrderResponse> {
    public final OrderDetailFragment fragment;

    public ActionCallback(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // w.f_2
    public void onResponse(w.d<OrderResponse> call, a0<OrderResponse> response) {
        // Dismissed before the body is checked, so the dialog closes on every outcome.
        this.fragment.getProgressDialog().dismiss();
        if (response != null) {
            if (response.a()) {
                if (response.a.e_3 == 200) {
                    OrderResponse body = (OrderResponse) response.b;
                    if (body != null) {
                        this.fragment.getOrderViewModel().insertOrder(body);
                    } else {
                        throw null;
                    }
                }
            }
        }
    }

    @Override // w.f_2
    public void onFailure(w.d<OrderResponse> call, Throwable t) {
        this.fragment.getProgressDialog().dismiss();
    }
}
