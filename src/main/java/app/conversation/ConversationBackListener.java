/*
 * View click handler that routes a tap to the conversation activity's onBackPressed, so an
 * on-screen back control runs the same handling as the system back key.
 */
package app.conversation;

import android.view.View;

import com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity;

public final class ConversationBackListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        this.conversationActivity.onBackPressed();
    }

    public ConversationBackListener(ConversationActivity conversationActivity) {
        this.conversationActivity = conversationActivity;
    }

    public final ConversationActivity conversationActivity;
}
