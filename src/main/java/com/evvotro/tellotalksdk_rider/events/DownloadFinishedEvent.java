/*
 * Carries the message whose download has finished to whoever receives this event.
 */
package com.evvotro.tellotalksdk_rider.events;

import com.evvotro.tellotalksdk_rider.entities.TTMessage;

public class DownloadFinishedEvent {
    public TTMessage message;
    public DownloadFinishedEvent(TTMessage message) {
        this.message = message;
    }
}
