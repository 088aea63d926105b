/*
 * Receives a chosen emoji string, and back-space presses that return a boolean.
 */
package com.evvotro.tellotalksdk_rider.listeners;

public interface OnEmojiconClickedListener {

    void onEmojiconClicked(String emojicon);
    boolean onBackSpace();
}
