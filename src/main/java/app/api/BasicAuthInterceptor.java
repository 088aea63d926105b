/*
 * OkHttp interceptor that stamps every outgoing request with a JSON Accept header and a
 * precomputed Basic Authorization header, then passes it down the chain.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BasicAuthInterceptor implements Interceptor {
    public final String authHeader;

    public BasicAuthInterceptor(String user, String password) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(password, "password");
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
        // Encoded once here as "Basic " plus Base64 of user:password in ISO-8859-1, so characters
        // outside Latin-1 are replaced rather than sent as typed.
        this.authHeader = Credentials.basic(user, password, charset);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header("Accept", "application/json");
        // header() replaces any Authorization value the caller already set instead of adding a
        // second one.
        requestBuilder.header("Authorization", this.authHeader);
        return chain.proceed(requestBuilder.build());
    }
}
