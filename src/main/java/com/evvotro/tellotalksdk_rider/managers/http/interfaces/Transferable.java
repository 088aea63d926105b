package com.evvotro.tellotalksdk_rider.managers.http.interfaces;

/** A file transfer (upload or download) that a message's progress view follows. */
public interface Transferable {
}
