/*
 * Keeps the clear icon's visibility in step with the password field. LoginActivity registers it on
 * passwordInput with its binding. On each change, onTextChanged shows binding.clearIcon while the
 * text is non-empty and hides it when the text is empty. The before and after callbacks only check
 * their argument.
 */
package com.jalvezo.customerapp.view.activities;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import bindings.LoginBinding;

import f5.b_2;

public final class LoginActivity$ClearIconWatcher implements TextWatcher {
    public final LoginBinding binding;

    public LoginActivity$ClearIconWatcher(LoginBinding binding) {
        this.binding = binding;
    }

    @Override
    @SuppressLint("NewApi")
    public void afterTextChanged(Editable s) {
        b_2.s(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        b_2.s(s, "s");
    }

    // The icon is shown only while the field has text
    @Override
    @SuppressLint("NewApi")
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        b_2.s(s, "s");
        boolean hasText = false;
        // 0 is View.VISIBLE; it becomes 8 (View.GONE) only for empty text. Example: deleting the
        // last character hides the icon.
        int visibility = 0;
        if (s.length() > LoginActivity.DEFAULT) {
            hasText = true;
        }

        ImageView icon;
        if (hasText) {
            icon = this.binding.clearIcon;
        } else {
            icon = this.binding.clearIcon;
            visibility = 8;
        }

        icon.setVisibility(visibility);
    }
}
