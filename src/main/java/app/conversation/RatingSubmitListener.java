/*
 * Submit handler for a rating dialog that reads three radio buttons into a score from 0 to 3,
 * takes the typed feedback text and asks ChatManager to send both for the chat of the rated
 * message. The dialog is not closed here; it is passed inside a SendRatingCallback so the activity
 * can deal with it once the send completes.
 */
package app.conversation;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.managers.ChatManager;
import com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity;

public final class RatingSubmitListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationActivity conversationActivity = this.conversationActivity;
        RadioButton ratingLow = this.ratingLow;
        RadioButton ratingMid = this.ratingMid;
        RadioButton ratingHigh = this.ratingHigh;
        TTMessage ratingMessage = this.ratingMessage;
        EditText feedbackInput = this.feedbackInput;
        // Each check below overrides the previous result, so the highest checked button wins and
        // the score stays 0 when none is checked; for example, low and high both checked gives 1,
        // stays 1 past mid, then becomes 3.
        int rating = 0;
        if (ratingLow.isChecked()) {
            rating = 1;
        }
        int ratingWithMid = 2;
        if (!ratingMid.isChecked()) {
            ratingWithMid = rating;
        }
        int ratingWithHigh = 3;
        if (!ratingHigh.isChecked()) {
            ratingWithHigh = ratingWithMid;
        }
        int finalRating = ratingWithHigh;
        // The feedback is always sent as a string, even when the field is empty.
        ChatManager.getInstance().sendRating(conversationActivity, ratingMessage.getChatId(), finalRating, feedbackInput.getText().toString(), new ConversationActivity.SendRatingCallback(conversationActivity, dialog));
    }

    public RatingSubmitListener(ConversationActivity conversationActivity, RadioButton ratingLow, RadioButton ratingMid, RadioButton ratingHigh, TTMessage ratingMessage, EditText feedbackInput) {
        this.conversationActivity = conversationActivity;
        this.ratingLow = ratingLow;
        this.ratingMid = ratingMid;
        this.ratingHigh = ratingHigh;
        this.ratingMessage = ratingMessage;
        this.feedbackInput = feedbackInput;
    }

    public final ConversationActivity conversationActivity;
    public final RadioButton ratingLow;
    public final RadioButton ratingMid;
    public final RadioButton ratingHigh;
    public final TTMessage ratingMessage;
    public final EditText feedbackInput;
}
