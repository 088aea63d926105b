package com.evvotro.tellotalksdk_rider.network.module;

/** The view details (viewDet) that a channel command message carries; read as a whole. */
public class ChannelCommandResponse {
}
