package com.evvotro.tellotalksdk_rider.entities.converters;

import androidx.room.TypeConverter;

import java.util.Date;

/** Stores a Date as its epoch milliseconds; null stays null. */
public class DateConverter {
    @TypeConverter
    public Long dateToTimeStamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date fromTimeStamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
