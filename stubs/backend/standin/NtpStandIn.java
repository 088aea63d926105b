/*
 * Stand-in for a network time (NTP) server: answers each request on 127.0.0.1 with this machine's
 * clock, moved by a shift that a test may set; start() points the app's setting ntp.host at it.
 * Used by the tests.
 */
package standin;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class NtpStandIn {
    private static NtpStandIn running;

    private final DatagramSocket socket;
    /** Added to this machine's clock in every answer. */
    public volatile long shiftMillis;

    public static synchronized NtpStandIn start() {
        if (running == null) {
            try {
                running = new NtpStandIn();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("ntp.host", "127.0.0.1:" + running.socket.getLocalPort());
        return running;
    }

    private NtpStandIn() throws IOException {
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "ntp-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (true) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                NtpV3Impl in = new NtpV3Impl();
                in.setDatagramPacket(request);
                TimeStamp now = TimeStamp.getNtpTime(System.currentTimeMillis() + shiftMillis);
                NtpV3Impl out = new NtpV3Impl();
                out.setMode(NtpV3Packet.MODE_SERVER);
                out.setVersion(in.getVersion());
                out.setStratum(1);
                out.setOriginateTimeStamp(in.getTransmitTimeStamp());
                out.setReceiveTimeStamp(now);
                out.setReferenceTime(now);
                out.setTransmitTime(now);
                DatagramPacket reply = out.getDatagramPacket();
                reply.setSocketAddress(request.getSocketAddress());
                socket.send(reply);
            } catch (IOException e) {
                return;
            }
        }
    }
}
