package com.instacart.library.truetime;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Date;

/**
 * Stand-in for the network-time library (not served by a registry): initialize() asks one NTP server
 * (system property "ntp.host", host or host:port; pool.ntp.org by default) through commons-net's
 * NTP client and keeps the clock's offset; now() is the device clock corrected by that offset, and
 * throws until an initialize() has succeeded.
 */
public class TrueTime {
    private static volatile Long offsetMillis;
    private String ntpHost = System.getProperty("ntp.host", "pool.ntp.org");

    public static TrueTime build() {
        return new TrueTime();
    }

    public TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public void initialize() throws IOException {
        int colon = ntpHost.lastIndexOf(':');
        String host = colon < 0 ? ntpHost : ntpHost.substring(0, colon);
        int port = colon < 0 ? NTPUDPClient.DEFAULT_PORT : Integer.parseInt(ntpHost.substring(colon + 1));
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(Duration.ofSeconds(5));
        try {
            client.open();
            TimeInfo info = client.getTime(InetAddress.getByName(host), port);
            info.computeDetails();
            if (info.getOffset() == null) {
                throw new IOException("No time from " + ntpHost);
            }
            offsetMillis = info.getOffset();
        } finally {
            client.close();
        }
    }

    public static boolean isInitialized() {
        return offsetMillis != null;
    }

    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("TrueTime is not initialized: call initialize() first");
        }
        return new Date(System.currentTimeMillis() + offsetMillis);
    }
}
