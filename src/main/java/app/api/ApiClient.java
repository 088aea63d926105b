/*
 * Holds the backend RiderApi as a process-wide singleton. retrofitBuilder$delegate and
 * service$delegate are Kotlin lazy values, so the first getService call runs RiderApiCreator. That
 * creator forces the builder from RiderRetrofitBuilderFactory, builds Retrofit and creates the
 * proxy, and later calls return that same proxy.
 */
package app.api;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    public static final Lazy retrofitBuilder$delegate = LazyKt.lazy(RiderRetrofitBuilderFactory.INSTANCE);
    public static final Lazy service$delegate;

    static {
        // This client is built and then discarded.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.build();
        service$delegate = LazyKt.lazy(RiderApiCreator.INSTANCE);
    }

    public static RiderApi getService() {
        return (RiderApi) service$delegate.getValue();
    }
}
