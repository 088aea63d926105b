/*
 * Zero-argument Kotlin function used as the initializer of LiveTrackingClient.service$delegate. It
 * forces the tracking Retrofit builder, builds a Retrofit from it and returns a RiderApi proxy
 * bound to the tracking base URL.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class LiveTrackingApiCreator extends Lambda<RiderApi> implements Function0<RiderApi> {
    public static final LiveTrackingApiCreator INSTANCE = new LiveTrackingApiCreator();

    @Override
    public final RiderApi invoke() {
        return (RiderApi) ((Retrofit.Builder) LiveTrackingClient.retrofitBuilder$delegate.getValue()).build().create(RiderApi.class);
    }

    public LiveTrackingApiCreator() {
        super(0);
    }
}
