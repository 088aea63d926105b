package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import i.z.c.k_2;

import okhttp3.OkHttpClient;

import w.b0;

public final class LiveTrackingRetrofitFactory extends k_2 implements i.z.b.a<b0.b> {
    public static final LiveTrackingRetrofitFactory INSTANCE = new LiveTrackingRetrofitFactory();

    @Override
    public final b0.b b() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.m = true;
        Gson gson = gsonBuilder.a();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.a(new BasicAuthInterceptor("api-user@livetracking.example", "YOUR_PASSWORD"));
        OkHttpClient client = new OkHttpClient(clientBuilder);
        b0.b retrofitBuilder = new b0.b();
        LiveTrackingClient instance = LiveTrackingClient.INSTANCE;
        retrofitBuilder.a("http://livetracking.example:8082/");
        retrofitBuilder.c(client);
        w.g0.a.a gsonConverter = new w.g0.a.a(gson);
        retrofitBuilder.d.add(gsonConverter);
        return retrofitBuilder;
    }

    public LiveTrackingRetrofitFactory() {
        super(0);
    }
}
