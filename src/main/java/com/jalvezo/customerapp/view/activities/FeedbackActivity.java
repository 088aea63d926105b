/*
 * Sets up the feedback screen. onCreate inflates activity_feed_back through data binding, attaches
 * a FeedbackRatingListener built with this activity to the rating bar, and attaches a TextWatcher
 * to the feedback field. After each edit the watcher enables the submit button with the
 * colorPrimary tint when the field holds any text, and disables it with colorPrimary_30 otherwise.
 * The public text and rating fields start as an empty string and 3.0, and the rating listener is
 * given the activity instance itself.
 */
package com.jalvezo.customerapp.view.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.FeedbackBinding;

import callbacks.FeedbackRatingListener;

import com.jalvezo.customerapp.R;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.secure.AppPrefs;

public final class FeedbackActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; every later read goes through getBinding, which throws while it is
     * still null.
     */
    public FeedbackBinding binding;
    public AppPrefs sessionManager;
    public String text;
    /**
     * Holds 3.0 from the constructor until something assigns a new value.
     */
    public float rating;
    public static final int DEFAULT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_feed_back)");
        this.binding = (FeedbackBinding) contentView;
        // Reading back through getBinding guarantees a non-null binding before any listener is
        // attached.
        final FeedbackBinding feedbackBinding = this.getBinding();
        feedbackBinding.setLifecycleOwner(this);
        sessionManager = new AppPrefs(this);

        // The listener receives the activity rather than the binding.
        feedbackBinding.ratingBar.setOnRatingBarChangeListener(new FeedbackRatingListener(this));
        // The submit button is only enabled while the feedback field has text
        feedbackBinding.feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                FeedbackActivity activity = FeedbackActivity.this;
                TextView view;
                boolean hasText = false;
                // Example: typing one character gives length 1 > 0, so the button becomes enabled
                // and colorPrimary; clearing the field gives 0 and reverts both.
                if (String.valueOf(feedbackBinding.feedbackInput.getText()).length() > DEFAULT) {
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

    public final FeedbackBinding getBinding() {
        FeedbackBinding currentBinding = this.binding;
        if (currentBinding == null) {
            // Throws UninitializedPropertyAccessException naming binding if this is called before
            // onCreate.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    public FeedbackActivity() {
        super();
        this.text = "";
        // 3.0 is the rating held before any change arrives.
        this.rating = 3.00f;
    }

}
