/*
 * Fills the profile screen once, in onCreate. The gender dropdown gets an ArrayAdapter over the
 * gender string array. Name and phone come from AppPrefs getters, and email is read twice from the
 * "email" preference, once for the display view and once for the edit view. The three counts come
 * from static fields of ProfileStats. onBackPressed chooses between the clProfile and
 * clEditProfile layouts by the edit layout's visibility. getBinding and getSessionManager throw
 * until onCreate assigns their fields.
 */
package com.jalvezo.customerapp.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bindings.ProfileBinding;

import com.jalvezo.customerapp.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.secure.AppPrefs;

import util.ProfileStats;

/**
 * Shows profile data from AppPrefs and ProfileStats, with a separate edit form that back
 * closes.
 */
public final class ProfileActivity extends AppCompatActivity {
    public ProfileBinding binding;
    /**
     * Created in onCreate before the first getSessionManager call.
     */
    public AppPrefs sessionManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ArrayAdapter genderAdapter;
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_profile)");
        this.binding = (ProfileBinding)contentView;

        this.sessionManager = new AppPrefs(this);
        final ProfileBinding profileBinding = this.getBinding();
        profileBinding.setLifecycleOwner(this);

        // Each array entry is rendered with the dropdown_items layout.
        String[] genders = this.getResources().getStringArray(R.array.gender);
        Intrinsics.checkNotNullExpressionValue(genders, "resources.getStringArray(R.array.gender)");
        genderAdapter = new ArrayAdapter(this, R.layout.dropdown_items, genders);
        profileBinding.genderDropdown.setAdapter(genderAdapter);
        profileBinding.nameText.setText(this.getSessionManager().getUserName());
        TextView totalView = profileBinding.totalCountText;
        ProfileStats stats = ProfileStats.INSTANCE;
        // The counts are copied into the views only here; nothing in this class refreshes them
        // later.
        totalView.setText(String.valueOf(ProfileStats.totalCount));
        profileBinding.completedCountText.setText(String.valueOf(ProfileStats.completedCount));
        profileBinding.pendingCountText.setText(String.valueOf(ProfileStats.pendingCount));
        profileBinding.phoneText.setText(this.getSessionManager().getUserPhone());
        TextView emailView = profileBinding.emailText;
        // getString falls back to the given default when no "email" key is stored.
        String email = this.getSessionManager().prefs.getString("email", "");
        Intrinsics.checkNotNull(email);
        emailView.setText(email);
        emailView = profileBinding.editEmailText;
        email = this.getSessionManager().prefs.getString("email", "");
        Intrinsics.checkNotNull(email);
        emailView.setText(email);
        // onCreate sets this view to the not_provided string whatever the preferences hold.
        profileBinding.extraInfoText.setText(this.getString(R.string.not_provided));
    }

    public final AppPrefs getSessionManager() {
        AppPrefs manager = this.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        }

        return manager;
    }

    public final ProfileBinding getBinding() {
        ProfileBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    // Back closes the edit form first and returns to the profile view
    @Override
    public void onBackPressed() {
        ProfileBinding profileBinding = this.getBinding();
        View editProfileView = profileBinding.clEditProfile;
        Intrinsics.checkNotNullExpressionValue(editProfileView, "binding.clEditProfile");
        int editVisible;
        // 0 is View.VISIBLE, so editVisible is 1 only while the edit form is showing.
        if (editProfileView.getVisibility() == 0) {
            editVisible = 1;
        } else {
            editVisible = 0;
        }

        // Example: with the edit form open, back makes clProfile VISIBLE and clEditProfile GONE
        // (8) and keeps the activity; the next back reaches super.onBackPressed.
        if (editVisible != 0) {
            ProfileStats stats = ProfileStats.INSTANCE;
            View profileView = profileBinding.clProfile;
            Intrinsics.checkNotNullExpressionValue(profileView, "binding.clProfile");
            profileView.setVisibility(0);
            editProfileView = profileBinding.clEditProfile;
            Intrinsics.checkNotNullExpressionValue(editProfileView, "binding.clEditProfile");
            editProfileView.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    public ProfileActivity() {
        super();
    }
}
