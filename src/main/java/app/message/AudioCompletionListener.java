/*
 * Completion handler for a message's audio playback that, when the track ends, lets the binding
 * adapter's player update its completed state and then detaches the seek bar's change listener, so
 * the bar stops reporting changes to any listener.
 */
package app.message;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MessageBindingAdapter messageBindingAdapter = this.bindingAdapter;
        SeekBar seekBar = this.seekBar;
        messageBindingAdapter.mediaPlayer.updateOnComplete();
        seekBar.setOnSeekBarChangeListener(null);
    }

    public AudioCompletionListener(MessageBindingAdapter messageBindingAdapter, SeekBar seekBar) {
        this.bindingAdapter = messageBindingAdapter;
        this.seekBar = seekBar;
    }

    public final MessageBindingAdapter bindingAdapter;
    public final SeekBar seekBar;
}
