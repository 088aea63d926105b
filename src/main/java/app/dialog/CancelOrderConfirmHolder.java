package app.dialog;

import i.z.c.j;

public final class CancelOrderConfirmHolder {
    public CancelOrderConfirmListener listener;

    public interface CancelOrderConfirmListener {
        void onConfirm(String reason);
    }

    public CancelOrderConfirmHolder(CancelOrderConfirmListener listener) {
        j.f(listener, "cancelOrderConfirmListner");
        this.listener = listener;
    }
}
