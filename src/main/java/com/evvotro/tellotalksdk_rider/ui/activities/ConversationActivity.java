package com.evvotro.tellotalksdk_rider.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;

/**
 * The conversation screen, so far the members that its layout's binding calls: the message being
 * replied to (shown in the reply bar) and the keyboard-language buttons.
 */
public abstract class ConversationActivity extends AppCompatActivity implements Observable {

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private TTMessage replyMessage;

    @Bindable
    public TTMessage getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(TTMessage replyMessage) {
        this.replyMessage = replyMessage;
        callbacks.notifyCallbacks(this, BR.replyMessage, null);
    }

    /** 0 English, 1 Urdu, 2 Punjabi, 3 Sindhi, 4 Pashto, 5 Siraiki, 6 Balochi. */
    public abstract void onLanguageClick(int language);

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
