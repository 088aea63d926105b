/*
 * Holds the callback fired when the user asks for a new code; the constructor rejects a null
 * listener.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ResendCodeHolder {
    public ResendCodeListener listener;

    public interface ResendCodeListener {
        void onResendCode();
    }

    public ResendCodeHolder(ResendCodeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "resendCodeButonListener");
        this.listener = listener;
    }
}
