/*
 * On confirm, marks the fragment's order detail as payment pending, with status id 1 and the title
 * "Pending". It then starts a payment with the fragment's payment client for the given amount and
 * reference, and closes the dialog.
 */
package app.albevik;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import easypay.sdk.android.client.EasyPayClient;

public final class PaymentConfirmListener implements View.OnClickListener {
    public final String amount;
    public final String reference;
    public final Dialog dialog;
    public final PackageDetailFragment fragment;

    public PaymentConfirmListener(PackageDetailFragment fragment, String amount, String reference, Dialog dialog) {
        this.fragment = fragment;
        this.amount = amount;
        this.reference= reference;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The pending status is written to the order detail before the payment is started.
        this.fragment.getOrderDetail().setPaymentMadeStatusId(1);
        this.fragment.getOrderDetail().setPaymentMadeStatusTitle("Pending");
        EasyPayClient easyPayClient2 = this.fragment.easyPay;

        if (easyPayClient2 != null) {
            Context requireContext = this.fragment.requireContext();
            // The arguments go in this order: the fragment's context, two empty strings, the
            // amount, then the reference.
            easyPayClient2.startPayment(requireContext, "", "", this.amount, this.reference);
            this.dialog.dismiss();
        } else {
            throw null;
        }
    }
}
