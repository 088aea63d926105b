package app.secure;

import s.c0;
import s.g0;
import s.k0;
import s.o0.h.g;

public final class AuthHeaderInterceptor implements c0 {


    @Override
    public final k0 intercept(c0.a chain) {

        g realChain = (g) chain;
        g0 request = realChain.f_4;
        g0.a newBuilder = new g0.a(request);

        newBuilder.c("Credentials", "YOUR_CREDENTIALS");
        newBuilder.c("Content-Type", "application/json");

        newBuilder.e(request.c_3, request.e_3);

        return realChain.a(newBuilder.a());
    }

}
