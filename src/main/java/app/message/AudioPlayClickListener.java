/*
 * Click handler that starts a message's audio by giving the adapter's player the file path, the
 * message, its saved progress and its id, then stores the player's duration on the message as its
 * max progress.
 */
package app.message;

import android.view.View;

import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import java.io.IOException;

public final class AudioPlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MessageBindingAdapter messageBindingAdapter = this.bindingAdapter;
        TTMessage message = this.message;
        try {
            messageBindingAdapter.mediaPlayer.setDataSourceAndListener(message.getAudioSourceAbsolutePath(), message, message.getAudioProgress(), message.getMessageId());
        } catch (IOException e) {
            // If setting the source fails with an IO error, the message's media status is set to
            // false and the trace is printed instead of the error being thrown.
            message.updateMediaStatus(false);
            e.printStackTrace();
        }
        // This runs on the success path and the failure path alike, so the duration is read from
        // the player even when loading the new source failed.
        message.setMaxProgress(messageBindingAdapter.mediaPlayer.getDuration());
    }

    public AudioPlayClickListener(MessageBindingAdapter messageBindingAdapter, TTMessage message) {
        this.bindingAdapter = messageBindingAdapter;
        this.message = message;
    }

    public final MessageBindingAdapter bindingAdapter;
    public final TTMessage message;
}
