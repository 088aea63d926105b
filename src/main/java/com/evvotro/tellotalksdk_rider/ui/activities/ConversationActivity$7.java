package com.evvotro.tellotalksdk_rider.ui.activities;

import android.content.DialogInterface;

import com.evvotro.tellotalksdk_rider.listeners.OnSuccessListener;

public class ConversationActivity$7 implements OnSuccessListener<Boolean> {
    public final ConversationActivity conversationActivity;
    public final DialogInterface dialogInterface;

    public ConversationActivity$7(ConversationActivity conversationActivity, DialogInterface dialogInterface) {
        this.conversationActivity = conversationActivity;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onSuccess(Boolean issuccess) {
        // Only true closes the dialog and leaves the screen; false keeps it open. A null result
        // throws on unboxing.
        if (issuccess.booleanValue()) {
            dialogInterface.dismiss();
            conversationActivity.onBackPressed();
        }
    }
}
