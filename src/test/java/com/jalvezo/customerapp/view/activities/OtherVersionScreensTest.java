/*
 * Builds the contact, feedback and profile screens under Robolectric and works them through their
 * view bindings. The submit buttons are expected to follow their text field both ways, and the
 * rating bar to update the feedback screen's rating field. The profile is expected to show the
 * session saved through AppPrefs and the counts set on ProfileStats before the screen is built. On
 * the profile, the first back press closes the edit form and only a second press finishes the
 * screen.
 */
package com.jalvezo.customerapp.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.secure.AppPrefs;
import bindings.ProfileBinding;
import util.ProfileStats;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    /**
     * Starts from an empty field, so the button must be disabled before any typing. Clearing the
     * text must disable it again, not just enable it once.
     */
    private static void assertSubmitFollowsText(EditText input, Button submit) {
        assertFalse(submit.isEnabled());
        input.setText("Parcel left at the gate");
        assertTrue(submit.isEnabled());
        input.setText("");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void contactAndFeedbackSubmitOnlyWithText() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertSubmitFollowsText(contact.getBinding().messageInput, contact.getBinding().submitButton);

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertSubmitFollowsText(feedback.getBinding().feedbackInput, feedback.getBinding().submitButton);
        feedback.getBinding().ratingBar.setRating(5f);
        assertEquals(5f, feedback.rating, 0f);
    }

    @Test
    public void profileShowsStoredCustomerAndCountsAndBackClosesEditFormFirst() {
        new AppPrefs(RuntimeEnvironment.getApplication()).saveLoginSession(7, "Ayesha Khan", "ayesha@mail.example", "03001234567");
        // These are static counts, set before setup so the screen finds them when it is created.
        ProfileStats.totalCount = 5;
        ProfileStats.completedCount = 3;
        ProfileStats.pendingCount = 2;
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ProfileBinding binding = profile.getBinding();
        assertEquals("Ayesha Khan", binding.nameText.getText().toString());
        assertEquals("03001234567", binding.phoneText.getText().toString());
        assertEquals("ayesha@mail.example", binding.editEmailText.getText().toString());
        assertEquals("5 3 2", binding.totalCountText.getText() + " " + binding.completedCountText.getText()
                + " " + binding.pendingCountText.getText());

        // Sets the views to the edit state directly instead of through a button.
        binding.clProfile.setVisibility(View.GONE);
        binding.clEditProfile.setVisibility(View.VISIBLE);
        profile.onBackPressed();
        assertEquals(View.GONE, binding.clEditProfile.getVisibility());
        assertEquals(View.VISIBLE, binding.clProfile.getVisibility());
        // The first back press only swaps the panes back.
        assertFalse(profile.isFinishing());
        profile.onBackPressed();
        assertTrue(profile.isFinishing());
    }
}
