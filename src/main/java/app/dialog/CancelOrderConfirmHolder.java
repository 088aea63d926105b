/*
 * Holds the callback that receives the reason text when a cancel-order confirmation is accepted;
 * the constructor rejects a null listener.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class CancelOrderConfirmHolder {
    public CancelOrderConfirmListener listener;

    public interface CancelOrderConfirmListener {
        void onConfirm(String reason);
    }

    public CancelOrderConfirmHolder(CancelOrderConfirmListener listener) {
        Intrinsics.checkNotNullParameter(listener, "cancelOrderConfirmListner");
        this.listener = listener;
    }
}
