/*
 * Builds the login screen. onCreate inflates activity_login through data binding, creates a
 * SessionManager, looks up btnLogin and starts it disabled. It then registers a
 * LoginActivity$PhoneNumberWatcher on the phone field and a LoginActivity$ClearIconWatcher on the
 * password field. Click handlers for the secondary button, login button, forgot-password text and
 * clear icon are built with the binding and this activity. The phone watcher calls back into
 * getLoginButton and getTextWatcher, so loginButton and textWatcher are assigned before that
 * watcher is added.
 */
package com.jalvezo.customerapp.view.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import actions.ActivityClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import base.BaseActivity;

import bindings.LoginBinding;

import clicks.BindingActionListener;
import clicks.BindingClickListener;

import com.jalvezo.customerapp.R;

import dialogs.BindingIconListener;

import f5.b_2;

import session.SessionManager;

import unnamed.PrefUtils;

public final class LoginActivity extends BaseActivity {
    public LoginBinding binding;
    public SessionManager sessionManager;
    /**
     * Taken from findViewById in onCreate rather than from the binding.
     */
    public ImageView loginButton;
    /**
     * The single phone watcher instance. It is removed and re-added by object identity during
     * prefix rewrites, so replacing it after registration would leave the old one attached.
     */
    public TextWatcher textWatcher;
    public String tag;
    public boolean enabled;
    /**
     * Length threshold shared with the nested watchers and with ApiStatusReference.
     */
    public static final int DEFAULT = 0;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_login);
        b_2.r(contentView, "setContentView(this, R.layout.activity_login)");
        this.binding = (LoginBinding) contentView;
        sessionManager = new SessionManager(this);
        final LoginBinding binding = this.binding;
        if (binding == null) {
            b_2.E("binding");
        }
        new PrefUtils(this);
        binding.secondaryButton.setOnClickListener(new ActivityClickListener(this, 5));
        View findViewById = findViewById(R.id.btnLogin);
        b_2.r(findViewById, "findViewById(R.id.btnLogin)");
        this.loginButton = (ImageView) findViewById;
        // Starts disabled; the phone watcher enables it once the digit count passes its threshold.
        this.getLoginButton().setEnabled(false);
        // Assigned before the addTextChangedListener call below, because the watcher fetches
        // itself back through getTextWatcher.
        this.textWatcher = new LoginActivity$PhoneNumberWatcher(binding, this);
        binding.phoneInput.addTextChangedListener(this.getTextWatcher());
        LoginActivity$ClearIconWatcher clearIconWatcher = new LoginActivity$ClearIconWatcher(binding);
        // A fresh watcher bound only to the binding; it never needs to remove itself, so no field
        // keeps it.
        binding.passwordInput.addTextChangedListener(clearIconWatcher);
        this.getLoginButton().setOnClickListener(new BindingClickListener(binding, this, 1));
        binding.forgotPasswordText.setOnClickListener(new BindingActionListener(binding, this, 1));
        binding.clearIcon.setOnClickListener(new BindingIconListener(binding, this, 2));
    }

    public final ImageView getLoginButton() {
        ImageView button = this.loginButton;
        if (button == null) {
            b_2.E("loginButton");
        }

        return button;
    }

    public final TextWatcher getTextWatcher() {
        TextWatcher watcher = this.textWatcher;
        if (watcher == null) {
            b_2.E("textWatcher");
        }

        return watcher;
    }

    public LoginActivity() {
        super();
        this.tag = "LoginActivity";
        this.enabled = true;
    }
}
