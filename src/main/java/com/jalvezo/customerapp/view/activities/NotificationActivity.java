/*
 * Shows the notification screen by inflating activity_notification through data binding and making
 * the activity the binding's lifecycle owner. Any LiveData expressions in the layout then follow
 * this activity's lifecycle.
 */
package com.jalvezo.customerapp.view.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.NotificationBinding;

import com.jalvezo.customerapp.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationActivity extends AppCompatActivity {
    public NotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // Throws NullPointerException before the cast if inflation gave null.
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ut.activity_notification)");
        this.binding = (NotificationBinding)contentView;
        this.binding.setLifecycleOwner(this);
    }

    public NotificationActivity() {
        super();
    }

}
