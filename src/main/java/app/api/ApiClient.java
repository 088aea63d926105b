package app.api;

import f.r.a.l;

import i.f_2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    public static final f_2 retrofitBuilder$delegate = l.d1(RiderRetrofitBuilderFactory.INSTANCE);
    public static final f_2 service$delegate;

    static {
        // This client is built and then discarded.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(30L, unit);
        builder.e(30L, unit);
        builder.h(30L, unit);
        new OkHttpClient(builder);
        service$delegate = l.d1(RiderApiCreator.INSTANCE);
    }

    public final RiderApi getService() {
        return (RiderApi) service$delegate.getValue();
    }
}
