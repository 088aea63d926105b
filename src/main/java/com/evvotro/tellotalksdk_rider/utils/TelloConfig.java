package com.evvotro.tellotalksdk_rider.utils;

import android.os.Environment;

/**
 * Where the chat SDK keeps its files.
 */
public class TelloConfig {
    public static final String TELLO_AUDIO_DIRECTORY = Environment.getExternalStorageDirectory() + "/TelloTalk/Audio";
}
