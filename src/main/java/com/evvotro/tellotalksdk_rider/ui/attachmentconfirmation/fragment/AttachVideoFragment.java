/*
 * Shows one picked video with its file size, length and frame size, and plays it on a tap, with a
 * seek bar that both follows and controls the playback. The path travels in the fragment's
 * arguments, so a recreated fragment gets it back. Length and frame size are known only once the
 * player reports it is prepared, and the bar is driven by polling while the video plays.
 */
package com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvotro.tellotalksdk_rider.databinding.FragmentAttachVideoBinding;

import java.io.File;

import app.attachment.fragment.VideoCompletionListener;

/** A picked video's page: its length, size and frame size, and a player with a seek bar. */
public class AttachVideoFragment extends Fragment {

    private static final String ARG_PATH = "path";
    /**
     * Milliseconds between seek bar updates while playing.
     */
    private static final int PROGRESS_INTERVAL = 200;

    public FragmentAttachVideoBinding binding;

    public static AttachVideoFragment newInstance(String path) {
        AttachVideoFragment fragment = new AttachVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAttachVideoBinding.inflate(inflater, container, false);
        String path = requireArguments().getString(ARG_PATH);
        // File length in bytes as a short size; for example, 1,500,000 bytes shows as about 1.5
        // MB.
        binding.size.setText(Formatter.formatShortFileSize(requireContext(), new File(path).length()));
        binding.videoview.setOnPreparedListener(player -> {
            // The bar runs in milliseconds, the same unit as getCurrentPosition and seekTo.
            binding.videoSeek.setMax(player.getDuration());
            // Converted to seconds for formatElapsedTime; for example, 125000 ms gives 125, which
            // shows as 02:05.
            binding.duration.setText(DateUtils.formatElapsedTime(player.getDuration() / 1000));
            binding.dimens.setText(player.getVideoWidth() + " x " + player.getVideoHeight());
        });
        binding.videoview.setOnCompletionListener(new VideoCompletionListener(this));
        // The listeners are set before the path, so the prepared and completion callbacks are not
        // missed.
        binding.videoview.setVideoPath(path);
        binding.play.setOnClickListener(v -> {
            binding.play.setVisibility(View.GONE);
            binding.videoview.start();
            showProgress();
        });
        binding.videoSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek, so the polled setProgress calls don't pull the
                // video back.
                if (fromUser) {
                    binding.videoview.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return binding.getRoot();
    }

    private void showProgress() {
        // Reschedules itself only while playing, so after a pause or the end, polling stops until
        // the play button starts it again.
        if (binding.videoview.isPlaying()) {
            binding.videoSeek.setProgress(binding.videoview.getCurrentPosition());
            binding.videoSeek.postDelayed(this::showProgress, PROGRESS_INTERVAL);
        }
    }
}
