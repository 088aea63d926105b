/*
 * Rewrites every outgoing OkHttp request so it carries a fixed Credentials header and a JSON
 * content type, then passes the copy down the chain.
 */
package app.secure;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {


    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();

        newBuilder.header("Credentials", "YOUR_CREDENTIALS");
        newBuilder.header("Content-Type", "application/json");

        // Method and body are copied over unchanged, so only the headers differ; header() replaces
        // any earlier value with the same name.
        newBuilder.method(request.method(), request.body());

        return chain.proceed(newBuilder.build());
    }

}
