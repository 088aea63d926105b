/*
 * Builds the backend Retrofit.Builder and runs once, as the lazy initializer of
 * ApiClient.retrofitBuilder$delegate. The builder gets lenient Gson, an OkHttp client with
 * 30-second timeouts and a logging interceptor, and callbacks on the main thread. It also gets two
 * converters, and their order decides which one handles each type.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RiderRetrofitBuilderFactory extends Lambda<Retrofit.Builder> implements Function0<Retrofit.Builder> {
    public static final RiderRetrofitBuilderFactory INSTANCE = new RiderRetrofitBuilderFactory();

    @Override
    public final Retrofit.Builder invoke() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE the interceptor passes calls through without logging anything.
        logging.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30L, timeUnit);
        clientBuilder.readTimeout(30L, timeUnit);
        clientBuilder.writeTimeout(30L, timeUnit);
        clientBuilder.addInterceptor(logging);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The backend.url system property wins when it is set; its value must end in '/', or
        // Retrofit's baseUrl throws.
        retrofitBuilder.baseUrl(System.getProperty("backend.url", "https://backend.example/staging/"));
        retrofitBuilder.client(client);
        // Answers are handled on the main thread (Retrofit does so by itself only when it finds a Dalvik VM)
        retrofitBuilder.callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));
        // Retrofit picks the first converter that accepts a type, so scalars must come before
        // Gson. That way String and boxed primitives such as Call<String> and Call<Integer> are
        // read as plain text, while JsonObject and model types fall through to Gson.
        ScalarsConverterFactory scalarsConverter = ScalarsConverterFactory.create();
        retrofitBuilder.addConverterFactory(scalarsConverter);
        GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverter);
        return retrofitBuilder;
    }

    public RiderRetrofitBuilderFactory() {
        super(0);
    }
}
