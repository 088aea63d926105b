/*
 * Watches the phone field on the login screen. onTextChanged enables the login button with
 * colorPrimary once the length passes a limit that depends on q.u0(s, "0", ...), and otherwise
 * disables it with colorRectLine. afterTextChanged picks a LengthFilter of 10 or 11 from the same
 * test. Each prefix rewrite removes the activity's registered watcher, sets the new text with the
 * cursor at 1 and adds the watcher back. That only works if getTextWatcher returns this same
 * registered instance.
 */
package com.jalvezo.customerapp.view.activities;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;

import bindings.LoginBinding;

import com.jalvezo.customerapp.R;

import d0.a_2;

import f5.b_2;

import fb.q;

public final class LoginActivity$PhoneNumberWatcher implements TextWatcher {
    public final LoginBinding binding;
    /**
     * Gives access to the login button and to the registered watcher that the rewrites remove and
     * re-add.
     */
    public final LoginActivity activity;

    public LoginActivity$PhoneNumberWatcher(LoginBinding binding, LoginActivity action) {
        this.binding = binding;
        this.activity = action;
    }

    // Numbers with a leading 0 may have 11 digits, all others 10
    @Override
    @SuppressLint("NewApi")
    public void afterTextChanged(Editable s) {
        b_2.s(s, "s");
        // An empty field has no limit, so a whole number with its country code can be pasted in
        if (s.length() == 0) {
            // An empty array drops the previous 10 or 11 limit instead of keeping it.
            this.binding.phoneInput.setFilters(new InputFilter[0]);
            return;
        }
        if (!q.u0(s, "0", false, 2)) {
            Log.w("CharSeq Not 0", String.valueOf(s));
            // With a cap of 10, the field refuses an eleventh character.
            InputFilter shortFilter = new InputFilter.LengthFilter(10);
            InputFilter[] filters = new InputFilter[]{shortFilter};
            this.binding.phoneInput.setFilters(filters);
        } else {
            Log.w("CharSeq start 0", String.valueOf(s));
            // Allows one more character than the other branch, matching the higher button
            // threshold below.
            InputFilter longFilter = new InputFilter.LengthFilter(11);
            InputFilter[] filters = new InputFilter[]{longFilter};
            this.binding.phoneInput.setFilters(filters);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        b_2.s(s, "s");
    }

    @Override
    @SuppressLint("NewApi")
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        b_2.s(s, "s");
        int length = s.length();
        // Thresholds are more than 10 characters where q.u0 holds for "0", and more than 9
        // otherwise. Example: a 10-character value fails the first test (10 > 10 is false) but
        // passes the second (10 > 9).
        if (q.u0(s, "0", false, 2) && s.length() > 10 || !q.u0(s, "0", false, 2) && s.length() > 9) {
            this.activity.getLoginButton().setEnabled(true);
            this.activity.getLoginButton().setBackgroundTintList(a_2.c(this.activity, R.color.colorPrimary));
        } else {
            this.activity.getLoginButton().setEnabled(false);
            this.activity.getLoginButton().setBackgroundTintList(a_2.c(this.activity, R.color.colorRectLine));
        }

        // A leading country code is replaced by 0 without re-triggering this watcher
        String number;
        if (q.u0(s, "+92", false, 2)) {
            // Reads the field rather than s, drops the first three characters and puts "0" in
            // front. Example: "+923001234567" becomes "0" + "3001234567" = "03001234567".
            number = this.binding.phoneInput.getText().toString();
            // Without this removal, setText would deliver a nested onTextChanged on this same
            // watcher in the middle of the rewrite.
            this.binding.phoneInput.removeTextChangedListener(this.activity.getTextWatcher());
            number = "0" + number.substring("+92".length());
            this.binding.phoneInput.setText(number);
            // Puts the cursor just after the new leading 0.
            this.binding.phoneInput.setSelection(1);
            this.binding.phoneInput.addTextChangedListener(this.activity.getTextWatcher());
        }

        if (q.u0(s, "92", false, 2)) {
            number = this.binding.phoneInput.getText().toString();
            this.binding.phoneInput.removeTextChangedListener(this.activity.getTextWatcher());
            // Same rewrite for two characters. Example: "923001234567" becomes "0" + "3001234567".
            number = "0" + number.substring("92".length());
            this.binding.phoneInput.setText(number);
            this.binding.phoneInput.setSelection(1);
            this.binding.phoneInput.addTextChangedListener(this.activity.getTextWatcher());
        }

        if (q.u0(s, "0092", false, 2)) {
            number = this.binding.phoneInput.getText().toString();
            this.binding.phoneInput.removeTextChangedListener(this.activity.getTextWatcher());
            // Drops four characters before adding the 0. Example: "00923001234567" becomes
            // "03001234567".
            number = "0" + number.substring("0092".length());
            this.binding.phoneInput.setText(number);
            this.binding.phoneInput.setSelection(1);
            this.binding.phoneInput.addTextChangedListener(this.activity.getTextWatcher());
        }

    }
}
