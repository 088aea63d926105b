/*
 * Plays and records voice clips through one MediaPlayer and one MediaRecorder held in static
 * fields, so every instance drives the same player and recorder. Playback runs through playAudio,
 * then pausedAudio and resumeAudio or stopAudio, while getCurrentPosition and getDuration read
 * progress. Recording runs startRecorder, then stopRecorder, which returns the saved file's path.
 * Failures are printed rather than thrown, so callers learn of them only through return values and
 * player state.
 */
package com.evvotro.tellotalksdk_rider.services;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.evvotro.tellotalksdk_rider.utils.TelloConfig;

import java.io.File;
import java.io.IOException;

public class AudioService {

    private static MediaPlayer mPlayer = null;
    private static MediaRecorder myAudioRecorder;
    private static AudioService instance;
    public String outputFile = "";
    public File audioDirectory;

    /**
     * Replaces the static player on each construction, so creating a second instance discards the
     * player the first one was using.
     */
    public AudioService() {
        audioDirectory = new File(TelloConfig.TELLO_AUDIO_DIRECTORY);
        mPlayer = new MediaPlayer();
    }

    public static AudioService getInstance() {
        if (instance == null)
            instance = new AudioService();
        return instance;
    }


    /**
     * Returns 0 when there is no player. Otherwise it returns the position in milliseconds, which
     * resumeAudio accepts back as its seek target.
     */
    public int getCurrentPosition() {
        if (mPlayer != null)
            return mPlayer.getCurrentPosition();
        else
            return 0;
    }

    public int getDuration() {
        if (mPlayer != null)
            return mPlayer.getDuration();
        else
            return 0;
    }

    public boolean getMediaPlayerStatus() {
        return mPlayer != null;
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public void pausedAudio() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /**
     * setDataSource works only in the Idle state, so the player is reset first. prepare() blocks
     * until the source is ready.
     */
    public void playAudio(String path, MediaPlayer.OnCompletionListener listener) {

        try {
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
            // Attached after start; it replaces any listener left over from a previous clip.
            mPlayer.setOnCompletionListener(listener);
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }


    }

    public void releaseRecorder() {
        try {
            if (myAudioRecorder != null) {
                myAudioRecorder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike stopAudio, this stops and resets whether or not a clip is playing, so a paused clip
     * is cleared too.
     */
    public void resetMediaPlayer() {
        mPlayer.stop();
        mPlayer.reset();
    }

    public void resumeAudio(int position, MediaPlayer.OnCompletionListener listener) {
        try {
            if (mPlayer != null) {
                // Seeking before start lets playback continue from the position that was passed,
                // such as an earlier getCurrentPosition value saved at pause.
                mPlayer.seekTo(position);
                mPlayer.start();
                mPlayer.setOnCompletionListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startRecorder(String fileName) {

        try {
            mPlayer.isPlaying();
            // Releases any earlier recorder before the static reference is replaced, so that
            // recorder's resources are freed rather than dropped.
            releaseRecorder();
            myAudioRecorder = new MediaRecorder();
            // MediaRecorder accepts these calls only in this order: source, output format,
            // encoder, output file, then prepare and start.
            myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            if (!audioDirectory.exists()) {
                audioDirectory.mkdirs();
            }
            File sentAudioDirectory = new File(audioDirectory + "/Sent");
            if (!sentAudioDirectory.exists()) {
                sentAudioDirectory.mkdirs();
            }

            // For fileName "clip.m4a", this gives the audio directory followed by /Sent/clip.m4a.
            // stopRecorder later returns this path.
            outputFile = audioDirectory + File.separator + "Sent" + File.separator + fileName;

            File file = new File(outputFile);

            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            myAudioRecorder.setOutputFile(outputFile);

            myAudioRecorder.prepare();
            myAudioRecorder.start();
        } catch (IllegalStateException | IOException e) {
            // The recorder is released and nulled, so a later stopRecorder skips it and returns
            // "".
            e.printStackTrace();
            releaseRecorder();
            myAudioRecorder = null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            myAudioRecorder = null;
        }
    }

    /**
     * Only a clip that is playing is stopped and reset; a paused player keeps its source and
     * position.
     */
    public void stopAudio() {

        try {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Errors are only printed; the path is returned when a recording was made, else "".
     */
    public String stopRecorder() {

        String recordedFile = "";
        try {
            if (mPlayer.isPlaying()) {
                stopAudio();
            }

            if (myAudioRecorder != null) {
                try {
                    myAudioRecorder.stop();
                    recordedFile = outputFile;
                } finally {
                    myAudioRecorder.release();
                    myAudioRecorder = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return recordedFile;

    }
}
