package app.dialog;

import i.z.c.j;

public final class ResendCodeHolder {
    public ResendCodeListener listener;

    public interface ResendCodeListener {
        void onResendCode();
    }

    public ResendCodeHolder(ResendCodeListener listener) {
        j.f(listener, "resendCodeButonListener");
        this.listener = listener;
    }
}
