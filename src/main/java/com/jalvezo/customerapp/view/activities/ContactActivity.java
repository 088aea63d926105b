/*
 * Sets up the contact screen. onCreate inflates activity_contact through data binding, stores the
 * binding, asks for the fine location permission, creates an AppPrefs and attaches a TextWatcher
 * to the message field. After each edit the watcher reads the field and switches the submit button
 * between enabled with the colorPrimary tint and disabled with the colorPrimary_30 tint.
 * getBinding is the only accessor for the binding and throws until onCreate has assigned it, so
 * the watcher depends on onCreate having run first.
 */
package com.jalvezo.customerapp.view.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.ContactBinding;

import com.jalvezo.customerapp.R;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.secure.AppPrefs;

public final class ContactActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate from the inflated layout; read through getBinding, which rejects a
     * null value.
     */
    public ContactBinding binding;
    public AppPrefs sessionManager;
    public String firstText;
    public String secondText;
    /**
     * Length threshold: a field longer than 0 characters counts as having text.
     */
    public static final int DEFAULT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_contact)");
        this.binding = (ContactBinding)contentView;
        // Request code 1 is handed back with the permission result so it can be told apart from
        // other requests.
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
        final ContactBinding contactBinding = this.getBinding();
        sessionManager = new AppPrefs(this);

        contactBinding.setLifecycleOwner(this);
        // The submit button is only enabled while the message field has text
        contactBinding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                ContactActivity activity = ContactActivity.this;
                TextView view;
                boolean hasText = false;
                // Reads the field itself rather than s. Example: deleting the last character gives
                // length 0, which fails the > DEFAULT test, so hasText stays false and the button
                // is disabled.
                if (String.valueOf(contactBinding.messageInput.getText()).length() > DEFAULT) {
                    hasText = true;
                }

                int defaultValue = DEFAULT;
                view = activity.getBinding().submitButton;
                if (hasText) {
                    view.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
                } else {
                    view.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.colorPrimary_30));
                }

                boolean enabled = hasText;
                view.setEnabled(enabled);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
    }

    public final ContactBinding getBinding() {
        ContactBinding currentBinding = this.binding;
        if (currentBinding == null) {
            // Throws UninitializedPropertyAccessException naming binding, so a call before
            // onCreate fails at once instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    public ContactActivity() {
        super();
        // Both texts start as empty strings rather than null.
        this.firstText = "";
        this.secondText = "";
    }

}
