/*
 * Accepts a hostname only if the TLS session is still valid and the platform's default HTTPS
 * hostname verifier accepts it; an invalid session returns false without consulting that verifier.
 */
package app.network.fetch;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class ValidSessionHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(session, "session");
        return session.isValid() && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
