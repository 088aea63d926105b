/*
 * Acts as an X509 trust manager with three behaviours: client chains pass with no check, server
 * chains go to the manager of the same name in app.network.fetch, and an empty issuer list is
 * reported.
 */
package app.secure;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Server chains are judged as app.network.fetch's manager judges them, by the platform's.
        new app.network.fetch.TrustAllManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // A new zero-length array, never null, is returned on each call.
        return new X509Certificate[0];
    }

}
