package com.evvotro.tellotalksdk_rider.entities.converters;

import androidx.room.TypeConverter;

import com.evvotro.tellotalksdk_rider.entities.TTMessage;

/**
 * Stores a message status as the number the queries read: 0 unsent, 1 sent, 2 delivered, 3 seen,
 * 4 received. A number outside these reads back as no status, which is stored as -1.
 */
public class MsgStatusConverter {
    @TypeConverter
    public static int toInteger(TTMessage.MsgStatus status) {
        return status == null ? -1 : status.ordinal();
    }

    @TypeConverter
    public static TTMessage.MsgStatus toStatus(int status) {
        TTMessage.MsgStatus[] values = TTMessage.MsgStatus.values();
        return status >= 0 && status < values.length ? values[status] : null;
    }
}
