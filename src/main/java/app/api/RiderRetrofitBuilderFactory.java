package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import i.z.c.k_2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import w.b0;

public final class RiderRetrofitBuilderFactory extends k_2 implements i.z.b.a<b0.b> {
    public static final RiderRetrofitBuilderFactory INSTANCE = new RiderRetrofitBuilderFactory();

    @Override
    public final b0.b b() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.m = true;
        Gson gson = gsonBuilder.a();
        s.p0.a logging = new s.p0.a(null, 1);
        logging.b_4 = s.p0.a.a_2.BODY;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.b(30L, timeUnit);
        clientBuilder.e(30L, timeUnit);
        clientBuilder.h(30L, timeUnit);
        clientBuilder.a(logging);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.a("https://backend.example/staging/");
        retrofitBuilder.c(client);
        w.g0.b.k_2 scalarsConverter = new w.g0.b.k_2();
        retrofitBuilder.d.add(scalarsConverter);
        w.g0.a.a gsonConverter = new w.g0.a.a(gson);
        retrofitBuilder.d.add(gsonConverter);
        return retrofitBuilder;
    }

    public RiderRetrofitBuilderFactory() {
        super(0);
    }
}
