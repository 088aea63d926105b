package app.api;

import f.r.a.l;

import i.f_2;

public final class LiveTrackingClient {
    public static final LiveTrackingClient INSTANCE = null;
    public static final f_2 retrofitBuilder$delegate = l.d1(LiveTrackingRetrofitFactory.INSTANCE);
    public static final f_2 service$delegate = l.d1(LiveTrackingApiCreator.INSTANCE);
}
