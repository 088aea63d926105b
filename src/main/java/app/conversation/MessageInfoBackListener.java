/*
 * Click handler that passes a tap on to the message info activity's onBackPressed, so an on-screen
 * back control runs the same handling as the system back key.
 */
package app.conversation;

import android.view.View;

import com.evvotro.tellotalksdk_rider.ui.activities.MessageInfoActivity;

public final class MessageInfoBackListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.messageInfoActivity.onBackPressed();
    }

    public MessageInfoBackListener(MessageInfoActivity messageInfoActivity) {
        this.messageInfoActivity = messageInfoActivity;
    }

    public final MessageInfoActivity messageInfoActivity;
}
