package com.evvotro.tellotalksdk_rider.ui.bindingadapters;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.evvotro.tellotalksdk_rider.entities.TTMessage;

import java.io.IOException;

/**
 * Plays the voice messages of the bubbles, one at a time: the message shows whether it plays and
 * how far it got.
 */
public class AudioMessagePlayer {
    private static final int PROGRESS_INTERVAL = 200;

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressUpdate = this::updateProgress;
    private TTMessage message;
    private String messageId;

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    /** Plays the message's audio from progress; the playing message again pauses it, a paused one resumes. */
    public void setDataSourceAndListener(String path, TTMessage message, int progress, String messageId) throws IOException {
        if (messageId.equals(this.messageId)) {
            if (player.isPlaying()) {
                player.pause();
                stopProgress(false);
                return;
            }
        } else {
            if (this.message != null) {
                stopProgress(false);
            }
            this.messageId = null;
            player.reset();
            player.setDataSource(path);
            player.prepare();
            this.message = message;
            this.messageId = messageId;
        }
        player.seekTo(progress);
        player.start();
        message.updateMediaStatus(true);
        handler.postDelayed(progressUpdate, PROGRESS_INTERVAL);
    }

    /** A seek on the loaded message's bar moves the player there. */
    public void seekTo(String messageId, int progress) {
        if (messageId.equals(this.messageId)) {
            player.seekTo(progress);
        }
    }

    /** The loaded audio's length in milliseconds, 0 when none is loaded. */
    public int getDuration() {
        return messageId == null ? 0 : player.getDuration();
    }

    /** At the end the message stops playing and goes back to its start. */
    public void updateOnComplete() {
        stopProgress(true);
    }

    private void stopProgress(boolean rewind) {
        handler.removeCallbacks(progressUpdate);
        message.updateMediaStatus(false);
        message.setAudioProgress(rewind ? 0 : player.getCurrentPosition());
    }

    private void updateProgress() {
        if (message != null && player.isPlaying()) {
            message.setAudioProgress(player.getCurrentPosition());
            handler.postDelayed(progressUpdate, PROGRESS_INTERVAL);
        }
    }
}
