/*
 * Hosts the bottom-navigation pages. onCreate creates one instance of each of the four page
 * fragments and inflates activity_main through data binding. It passes the FavoriteFragment and
 * fragment_frame to a transaction object built from this.v(). It then obtains an OrderViewModel
 * and has it fetch orders with the phone number and token from SessionManager. A launch intent
 * flagged push_notification hands a ConsignmentNotificationHandler built with the intent's
 * consignment_id to xa.i_2.t. On API 26 and later a notification channel is created. onBackPressed
 * uses the selected navigation item to choose between going to page_home and showing a
 * ConfirmationDialogFragment.
 */
package com.jalvezo.customerapp.view.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import bindings.MainBinding;

import callbacks.ConsignmentNotificationHandler;

import com.jalvezo.customerapp.R;

import dialogs.ConfirmationDialogFragment;

import f5.b_2;

import fragments.FavoriteFragment;
import fragments.FourthPageFragment;
import fragments.SecondPageFragment;
import fragments.ThirdPageFragment;

import hb.q0_2;

import navigation.NavigationSelectionListener;

import session.SessionManager;

import viewmodels.OrderViewModel;

public final class MainActivity extends BaseActivity {
    public MainBinding binding;
    public SessionManager sessionManager;
    /**
     * Assigned in onCreate from a ViewModelProvider; read through getOrderViewModel, which rejects
     * null.
     */
    public OrderViewModel orderViewModel;
    /**
     * One field per page, each created anew in every onCreate.
     */
    public FavoriteFragment favoriteFragment;
    public SecondPageFragment secondFragment;
    public ThirdPageFragment thirdFragment;
    public FourthPageFragment fourthFragment;
    public static final int DEFAULT = 0;

    public final OrderViewModel getOrderViewModel() {
        OrderViewModel viewModel = this.orderViewModel;
        if (viewModel == null) {
            b_2.E("orderViewModel");
        }

        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.a_2 actionBar = this.A();
        if (actionBar != null) {
            actionBar.f();
        }

        int contentView = R.layout.activity_main;
        this.setContentView(contentView);
        this.favoriteFragment = new FavoriteFragment();
        this.secondFragment = new SecondPageFragment();
        this.thirdFragment = new ThirdPageFragment();
        this.fourthFragment = new FourthPageFragment();
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        b_2.r(viewBinding, "setContentView(this, R.layout.activity_main)");
        this.binding = (MainBinding)viewBinding;
        FavoriteFragment favorite;
        FragmentManager fragmentManager = this.v();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        favorite = this.favoriteFragment;
        if (favorite == null) {
            b_2.E("favoriteFragment");
        }

        transaction.g(R.id.fragment_frame, favorite, null);
        transaction.d();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // A ViewModelProvider owned by this activity returns the same OrderViewModel instance
        // across configuration changes such as rotation.
        OrderViewModel it = viewModelProvider.get(OrderViewModel.class);
        OrderViewModel viewModel = it;
        b_2.s(viewModel, "<set-?>");
        this.orderViewModel = viewModel;

        this.sessionManager = new SessionManager(this);
        // Runs on every onCreate, including recreation, with whatever SessionManager returns for
        // phone number and token.
        this.getOrderViewModel().fetchOrders(this.sessionManager.getPhoneNumber(), this.sessionManager.getAuthToken());
        // Defaults to false when the extra is absent, so a normal launch skips the consignment
        // handling.
        boolean isPushNotification = this.getIntent().getBooleanExtra("push_notification", false);
        // Opens the consignment from a tapped notification, but not again after recreation
        if (savedInstanceState == null && isPushNotification) {
            String consignmentId = this.getIntent().getStringExtra("consignment_id");
            xa.i_2.t(q0_2.p, null, 0, new ConsignmentNotificationHandler(consignmentId, this, null), 3, null);
        }

        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = this.getString(R.string.default_notification_channel_id);
            b_2.r(channelId, "getString(R.string.defau…_notification_channel_id)");
            String channelName = this.getString(R.string.default_notification_channel_name);
            b_2.r(channelName, "getString(R.string.defau…otification_channel_name)");
            Object service = this.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager)service;
            if (notificationManager != null) {
                // Importance 2 is NotificationManager.IMPORTANCE_LOW, so notifications on this
                // channel make no sound.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, 2));
            }
        }

        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            b_2.E("binding");
        }

        mainBinding.bottomNavigation.setOnItemSelectedListener(new NavigationSelectionListener(this, 7));
    }

    // Back goes to the home page first; on the home page a confirmation dialog is shown
    @Override
    public void onBackPressed() {
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            b_2.E("binding");
        }

        // Example: with any other tab selected, back switches the navigation to page_home; a
        // second back, now on home, shows the dialog.
        if (R.id.page_home != mainBinding.bottomNavigation.getSelectedItemId()) {
            mainBinding = this.binding;
            if (mainBinding == null) {
                b_2.E("binding");
            }

            mainBinding.bottomNavigation.setSelectedItemId(R.id.page_home);
        } else {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            // super.onBackPressed is not called anywhere in this method, so back on its own never
            // finishes the activity.
            dialog.show(this.v(), "Confirmation Dialog");
        }

    }

    public MainActivity() {
        super();
    }

}
