/*
 * Dialog button handler that ignores which button was pressed and calls the conversation
 * activity's onBackPressed, running the same back handling as the system back key.
 */
package app.conversation;

import android.content.DialogInterface;

import com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity;

public final class ConversationDialogBackListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.conversationActivity.onBackPressed();
    }

    public ConversationDialogBackListener(ConversationActivity conversationActivity) {
        this.conversationActivity = conversationActivity;
    }

    public final ConversationActivity conversationActivity;
}
