package com.evvotro.tellotalksdk_rider.managers;

import f.h.d.m_2;
import f.h.d.n_2;
import f.h.d.o_2;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements n_2<Date> {
    @Override
    public Date deserialize(o_2 json, Type typeOfT, m_2 context) {
        long timestamp = json.j();
        try {
            return new Date(timestamp);
        } catch (Exception e) {
            return new Date();
        }
    }
}
