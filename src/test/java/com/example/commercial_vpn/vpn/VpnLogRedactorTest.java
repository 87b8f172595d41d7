package com.example.commercial_vpn.vpn;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class VpnLogRedactorTest {
    @Test
    public void redactMasksTokensKeysAndIdsButKeepsTheirKeys() {
        String line = "GET /me Authorization: Bearer abc.def token=xyz1 {\"privateKey\":\"k3y\"} peer 123e4567-e89b-12d3-a456-426614174000";
        assertEquals("GET /me Authorization: [REDACTED] token=[REDACTED] {\"privateKey\":\"[REDACTED]\"} peer [REDACTED]",
                VpnLogRedactor.redact(line));
        assertEquals("plain text stays", VpnLogRedactor.redact("plain text stays"));
    }

    @Test
    public void eventCodeKeepsALeadingCodeAndMapsKnownPhrases() {
        assertEquals("XRAY_START", VpnLogRedactor.eventCode("  XRAY_START with details"));
        assertEquals("XRAY_SERVICE_STOP_REQUESTED", VpnLogRedactor.eventCode("XRay service: stop requested by user"));
        assertEquals("XRAY_SERVICE_EVENT", VpnLogRedactor.eventCode("XRay service: other"));
        assertEquals("VPN_RUNTIME_EVENT", VpnLogRedactor.eventCode("tunnel up"));
    }

    @Test
    public void failureCodeNamesTheCategoryNotTheErrorText() {
        assertEquals("connect failed code=timeout",
                VpnLogRedactor.failureWithCode("connect", new SocketTimeoutException("secret host")).getMessage());
        assertEquals("io", VpnLogRedactor.errorCategory(new IOException()));
        assertEquals("unknown", VpnLogRedactor.errorCategory(null));
    }
}
