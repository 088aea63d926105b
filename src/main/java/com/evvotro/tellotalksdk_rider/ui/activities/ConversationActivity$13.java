package com.evvotro.tellotalksdk_rider.ui.activities;

import android.widget.Toast;

import com.evvotro.tellotalksdk_rider.entities.repository.ContactRepository;
import com.evvotro.tellotalksdk_rider.listeners.OnSuccessListener;

public class ConversationActivity$13 implements OnSuccessListener<Boolean> {
    public final ConversationActivity conversationActivity;
    public final boolean block;

    public ConversationActivity$13(ConversationActivity conversationActivity, boolean block) {
        this.conversationActivity = conversationActivity;
        this.block = block;
    }

    @Override
    public void onSuccess(Boolean issuccess) {
        String toat;
        // A result equal to the block flag given at construction counts as failure. Only a
        // differing result is stored on the contact and persisted.
        if (issuccess.booleanValue() == block) {
            toat = "Please try again.";
        } else {
            conversationActivity.contact.setBlock(issuccess);
            ContactRepository.getInstance().insertContact(conversationActivity.contact);
            toat = "Successfully blocked";
        }
        // 1 is Toast.LENGTH_LONG. The UI refresh runs on both outcomes.
        Toast.makeText(conversationActivity, toat, 1).show();
        conversationActivity.updateUiForContact();
    }
}
