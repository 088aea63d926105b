package app.conversation;

import android.content.DialogInterface;

import com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity;

/**
 * Shared stateless instance that holds no activity reference and closes the dialog on any button
 * press.
 */
public final class DismissConversationListenerC implements DialogInterface.OnClickListener {
    static {
        DismissConversationListenerC dismissConversationListener = new DismissConversationListenerC();
        INSTANCE = dismissConversationListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = ConversationActivity.REQUEST_RECORD_AUDIO;
        dialog.dismiss();
    }

    public static final DismissConversationListenerC INSTANCE;
}
