/*
 * Builds the Retrofit.Builder for the tracking server and runs once, as the lazy initializer of
 * LiveTrackingClient.retrofitBuilder$delegate. The builder gets lenient Gson for bodies, an OkHttp
 * client that adds Basic credentials to each request, and callbacks on the main thread.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LiveTrackingRetrofitFactory extends Lambda<Retrofit.Builder> implements Function0<Retrofit.Builder> {
    public static final LiveTrackingRetrofitFactory INSTANCE = new LiveTrackingRetrofitFactory();

    @Override
    public final Retrofit.Builder invoke() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        // No timeouts are set here, so this client keeps OkHttp's defaults rather than the
        // 30-second values used by the backend client.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new BasicAuthInterceptor("api-user@livetracking.example", "YOUR_PASSWORD"));
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The tracking.url system property wins when it is set; its value must end in '/', or
        // Retrofit's baseUrl throws.
        retrofitBuilder.baseUrl(System.getProperty("tracking.url", "https://livetracking.example:8082/"));
        retrofitBuilder.client(client);
        // Answers are handled on the main thread (Retrofit does so by itself only when it finds a Dalvik VM)
        retrofitBuilder.callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));
        GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverter);
        return retrofitBuilder;
    }

    public LiveTrackingRetrofitFactory() {
        super(0);
    }
}
