/*
 * Resets the video fragment's controls when playback reaches the end: the play button is shown
 * again and the seek bar goes back to zero, ready to play again.
 */
package app.attachment.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.fragment.AttachVideoFragment;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.videoFragment.binding.play.setVisibility(View.VISIBLE);
        this.videoFragment.binding.videoSeek.setProgress(0);
    }

    public VideoCompletionListener(AttachVideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    public final AttachVideoFragment videoFragment;
}
