/*
 * Resend-code button handler that calls the holder's listener first and then dismisses the dialog,
 * so a listener that throws leaves the dialog open.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final ResendCodeHolder holder;
    public final Dialog dialog;

    public ResendCodeClickListener(ResendCodeHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.holder.listener.onResendCode();
        this.dialog.dismiss();
    }
}
