/*
 * Waits for a socket descriptor to report a remote address, logs whether it connected, then closes
 * the descriptor. a() reads XrayVpnService.describeSocketAddress up to 20 times, 250 ms apart. A
 * remote text that h8.q_2.m0 matches against "unavailable(" counts as not yet connected. The first
 * other text emits an OK diagnostic, and the 20th miss emits a timeout diagnostic instead.
 */
package com.example.commercial_vpn.vpn;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;

public final class ConnectionWaiter implements y7.a_2 {
    public final ParcelFileDescriptor descriptor;

    public final int fd;

    public final String expected;

    public final String network;

    public ConnectionWaiter(
            ParcelFileDescriptor parcelFileDescriptor,
            XrayVpnService xrayVpnService,
            int n,
            String string,
            String string2) {
        this.descriptor = parcelFileDescriptor;
        this.fd = n;
        this.expected = string;
        this.network = string2;
    }

    @Override
    public final Object a() {
        try {
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            XrayRuntimeController xrayRuntimeController = XrayVpnService.xrayLog;
            try {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                String string2 = XrayVpnService.describeSocketAddress(fileDescriptor, true);
                String string3 = XrayVpnService.describeSocketAddress(fileDescriptor, false);
                int n = 0;
                while (true) {
                    int n2 = this.fd;
                    String string4 = this.expected;
                    String string5 = this.network;
                    // The limit is checked before each read, so the loop makes exactly 20 reads (n
                    // = 0..19) before giving up at n = 20.
                    if (n >= 20) {
                        XrayRuntimeController.emitDiagnostic2("XRAY_REMOTE_DIAL_CONNECT_FAIL fd=" + n2 + " expected=" + string4 + " local=" + string2 + " remote=" + string3 + " network=" + string5 + " reason=timeout");
                        break;
                    }
                    string2 = XrayVpnService.describeSocketAddress(fileDescriptor, true);
                    string3 = XrayVpnService.describeSocketAddress(fileDescriptor, false);
                    if (!h8.q_2.m0(string3, "unavailable(", false)) {
                        XrayRuntimeController.emitDiagnostic2("XRAY_REMOTE_DIAL_CONNECT_OK fd=" + n2 + " expected=" + string4 + " local=" + string2 + " remote=" + string3 + " network=" + string5);
                        break;
                    }
                    // Each miss waits 250 ms, so the 20 misses span about 20 × 250 = 5000 ms
                    // before the timeout line.
                    Thread.sleep(250L);
                    ++n;
                }
            } catch (Throwable throwable) {
                // Closes the descriptor, keeping the original failure as the primary one
                r4.v_2.g(parcelFileDescriptor, throwable);
                throw throwable;
            }
            // Both logged outcomes, OK and timeout, close the descriptor here; a thrown failure
            // closes it in the catch instead.
            parcelFileDescriptor.close();
            return j7.m_2.a;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
