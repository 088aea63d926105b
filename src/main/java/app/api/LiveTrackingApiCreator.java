package app.api;

import i.z.c.k_2;

import w.b0;

public final class LiveTrackingApiCreator extends k_2 implements i.z.b.a<RiderApi> {
    public static final LiveTrackingApiCreator INSTANCE = new LiveTrackingApiCreator();

    @Override
    public final RiderApi b() {
        LiveTrackingClient client = LiveTrackingClient.INSTANCE;
        return (RiderApi) ((b0.b) LiveTrackingClient.retrofitBuilder$delegate.getValue()).b().b(RiderApi.class);
    }

    public LiveTrackingApiCreator() {
        super(0);
    }
}
