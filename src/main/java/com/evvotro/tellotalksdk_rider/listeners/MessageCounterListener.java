/*
 * Receives an updated message count as a single int value.
 */
package com.evvotro.tellotalksdk_rider.listeners;

public interface MessageCounterListener {
    void onMessageCounterUpdate(int count);
}
