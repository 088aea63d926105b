/*
 * Zero-argument Kotlin function used as the initializer of ApiClient.service$delegate. It forces
 * ApiClient's lazy Retrofit builder, builds a Retrofit and returns a RiderApi proxy for the
 * backend base URL.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class RiderApiCreator extends Lambda<RiderApi> implements Function0<RiderApi> {
    public static final RiderApiCreator INSTANCE = new RiderApiCreator();

    @Override
    public final RiderApi invoke() {
        return (RiderApi) ((Retrofit.Builder) ApiClient.retrofitBuilder$delegate.getValue()).build().create(RiderApi.class);
    }

    public RiderApiCreator() {
        super(0);
    }
}
