/*
 * Wraps LoginActivity's apiStatus(boolean) as a one-argument function object. The constructor
 * passes arity 1, the receiver, LoginActivity.class and the name and signature "apiStatus(Z)V" to
 * its superclass. o casts its argument to Boolean and this.q to LoginActivity. When the status is
 * true, it hides the progress view and restores the forgot-password text, making it clickable and
 * enabled; a false status leaves every view as it was.
 */
package com.jalvezo.customerapp.view.activities;

import bindings.LoginBinding;

import f5.b_2;

import java.util.Objects;

import la.k_2;

import wa.l_2;

import xa.h_2;

public final class LoginActivity$ApiStatusReference extends h_2 implements l_2 {
    @Override
    public Object o(Object value) {
        // The cast and unboxing throw if value is null or not a Boolean.
        boolean status = (Boolean) value;
        LoginActivity activity = (LoginActivity) this.q;
        int defaultValue = LoginActivity.DEFAULT;
        Objects.requireNonNull(activity);
        if (status) {
            LoginBinding progressBinding = activity.binding;
            // Each step re-reads activity.binding and ends with an exception if it is null, so no
            // view is touched before onCreate has set the binding.
            if (progressBinding == null) {
                b_2.E("binding");
                throw null;
            }
            // 8 is View.GONE, so the progress view also stops taking layout space.
            progressBinding.progressView.setVisibility(8);
            LoginBinding textBinding = activity.binding;
            if (textBinding == null) {
                b_2.E("binding");
                throw null;
            }
            // Resets the label from the forgot_password string resource before making it clickable
            // again.
            textBinding.forgotPasswordText.setText(activity.getString(com.jalvezo.customerapp.R.string.forgot_password));
            LoginBinding clickBinding = activity.binding;
            if (clickBinding == null) {
                b_2.E("binding");
                throw null;
            }
            clickBinding.forgotPasswordText.setClickable(true);
            LoginBinding enableBinding = activity.binding;
            if (enableBinding == null) {
                b_2.E("binding");
                throw null;
            }
            enableBinding.forgotPasswordText.setEnabled(true);
        }
        return k_2.a;
    }

    // Bound reference to the activity's apiStatus(boolean) callback
    public LoginActivity$ApiStatusReference(Object receiver) {
        super(1, receiver, LoginActivity.class, "apiStatus", "apiStatus(Z)V", 0);
    }
}
