package app.api;

import i.z.c.j;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import s.c0;
import s.g0;
import s.k0;
import s.o0.h.g;
import s.r_2;

public final class BasicAuthInterceptor implements c0 {
    public final String authHeader;

    public BasicAuthInterceptor(String user, String password) {
        j.f(user, "user");
        j.f(password, "password");
        Charset charset = StandardCharsets.ISO_8859_1;
        j.d(charset, "ISO_8859_1");
        this.authHeader = r_2.a(user, password, charset);
    }

    @Override
    public k0 intercept(c0.a chain) {
        j.f(chain, "chain");
        g realChain = (g) chain;
        g0.a requestBuilder = new g0.a(realChain.f_4);
        requestBuilder.c("Accept", "application/json");
        requestBuilder.c("Authorization", this.authHeader);
        return realChain.a(requestBuilder.a());
    }
}
