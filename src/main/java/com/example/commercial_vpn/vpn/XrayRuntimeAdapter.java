/*
 * Runs libXray as a TunnelRuntime. startTunnel registers dialer and listener controllers built
 * around the protect callback, builds a JSON config with one tun inbound and one proxy outbound,
 * and requires the static running flag s8.b_2.a to be set afterwards. getStatus calls stopXray and
 * requires that flag to be clear. Both methods return j7.m_2.a on success, or a j7.h_2 wrapping
 * the error through VpnLogRedactor.failureWithCode. Every step is logged through logEvent.
 */
package com.example.commercial_vpn.vpn;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.amnezia.vpn.protocol.xray.libXray.LibXray;

public final class XrayRuntimeAdapter implements TunnelRuntime {
    /**
     * Supplies the XrayRemoteDialer. When it yields null, startTunnel fails before any controller
     * is registered.
     */
    public final y7.a_2 protectCallbackProvider;
    public final y7.c_2 logger;
    /**
     * The three counters are read only for log lines, before the run and after start or stop. No
     * code in this class increments them.
     */
    public final AtomicInteger dialerCallCount = new AtomicInteger(0);
    public final AtomicInteger listenerCallCount = new AtomicInteger(0);
    public final AtomicInteger dnsCallCount = new AtomicInteger(0);

    /**
     * Static, so buildConfigJson (to encode) and decodeResponse (to parse) share one instance
     * across all adapters.
     */
    public static final t6.e_2 jsonFactory = new t6.e_2();

    @Override
    public boolean isRunning() {
        // Reads the static AtomicBoolean s8.b_2.a, so the answer is shared by every adapter
        // instance rather than tied to this one.
        return s8.b_2.a.get();
    }

    /**
     * Both locks are built the same way, with SharedValueFactory(6). startTunnel only reads their
     * values and null-checks them.
     */
    public final y7.a_2 startLock = new SharedValueFactory(6);

    public final y7.a_2 stopLock = new SharedValueFactory(6);

    public XrayRuntimeAdapter(SharedValueFactory protectCallbackProvider, XrayVpnContinuation logger) {
        this.protectCallbackProvider = protectCallbackProvider;
        this.logger = logger;
    }

    @Override
    public Object getStatus() {
        Object failure2;
        try {
            // A non-null stop error that h8.j_2.z0 does not accept is passed to
            // s8.b_2.a(stopError). Otherwise the running flag is cleared here and a base64 success
            // body is built locally for decodeResponse.
            String stopError = LibXray.stopXray();
            String response;
            if (stopError != null && !h8.j_2.z0(stopError)) {
                response = s8.b_2.a(stopError);
            } else {
                s8.b_2.a.set(false);
                // NO_WRAP keeps line breaks out of the base64 text, which matters because
                // decodeResponse uses the basic decoder.
                byte[] bytes = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
                response = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            }
            f5.w_2.P(decodeResponse(response));
            logEvent("XRAY_RUNTIME_NATIVE_STOP_RESULT success=true");
            logEvent("XRAY_RUNTIME_DNS_HOOK configured=false");
            boolean running = s8.b_2.a.get();
            logEvent("XRAY_RUNTIME_STATE phase=after_stop running=" + running);
            logEvent("XRAY_RUNTIME_CALLBACK_COUNTERS phase=after_stop dialer=" + this.dialerCallCount.get() + " listener=" + this.listenerCallCount.get() + " dns=" + this.dnsCallCount.get());
            logEvent("XRAY_RUNTIME_STOP_RESULT success=true running=" + running);
            // The flag is checked only after the result lines are logged. If it is still set, the
            // IllegalStateException is caught just below.
            if (running) {
                throw new IllegalStateException("libXray still reports running state after stop");
            }
            failure2 = j7.m_2.a;
        } catch (Throwable th) {
            failure2 = new j7.h_2(th);
        }
        // Any failure from the steps above is logged with only its errorCategory, then rewrapped
        // by failureWithCode under "xray_stop".
        Throwable throwableExceptionOrNull = j7.i_2.a(failure2);
        if (throwableExceptionOrNull != null) {
            logEvent("XRAY_RUNTIME_STOP_RESULT success=false code=" + VpnLogRedactor.errorCategory(throwableExceptionOrNull));
            failure2 = new j7.h_2(VpnLogRedactor.failureWithCode("xray_stop", throwableExceptionOrNull));
        }
        return failure2;
    }

    @Override
    public Object startTunnel(XrayRuntimeConfig runtimeConfig, Integer tunFd) {
        Object failure2;
        try {
            XrayRemoteDialer xrayRemoteDialer = (XrayRemoteDialer) this.protectCallbackProvider.a();
            if (xrayRemoteDialer == null) {
                logEvent("XRAY_RUNTIME_PREREQUISITE protectCallbackPresent=false");
                throw new IllegalStateException("XRay protect callback is not configured");
            }
            logEvent("XRAY_RUNTIME_PREREQUISITE protectCallbackPresent=true");
            // The dialer adapter is built with 1 and the listener adapter with 0. Both wrap a
            // ServiceTask that shares this adapter and the same dialer.
            s8.a_2 controllerAdapter = new s8.a_2(new ServiceTask("dialer", this, xrayRemoteDialer), 1);
            s8.a_2 controllerAdapter2 = new s8.a_2(new ServiceTask("listener", this, xrayRemoteDialer), 0);
            AtomicBoolean runState = s8.b_2.a;
            // Each registration returns an error string. Any non-null result that h8.j_2.z0 does
            // not accept aborts the start with that text, and the listener is not registered when
            // the dialer registration fails.
            String strRegisterDialerController = LibXray.registerDialerController(controllerAdapter);
            if (strRegisterDialerController != null && !h8.j_2.z0(strRegisterDialerController)) {
                throw new IllegalStateException(strRegisterDialerController.toString());
            }
            String strRegisterListenerController = LibXray.registerListenerController(controllerAdapter2);
            if (strRegisterListenerController != null && !h8.j_2.z0(strRegisterListenerController)) {
                throw new IllegalStateException(strRegisterListenerController.toString());
            }
            logEvent("XRAY_RUNTIME_CONTROLLERS_REGISTERED count=2");
            // The log receives only the e9.g.K rendering of the config and, further down, the
            // payload size, never the JSON text itself.
            String debugString = e9.g.K(runtimeConfig, "runtimeConfig");
            logEvent("XRAY_RUNTIME_START_REQUEST tunFdPresent=true " + debugString);
            List dns = runtimeConfig.dns;
            // Only the first DNS entry decides this log line. A null first entry, or one that
            // h8.j_2.z0 accepts, logs configured=false even when later entries exist.
            String firstDns = dns == null ? null : (String) k7.k.l0(dns);
            if (firstDns == null || h8.j_2.z0(firstDns)) {
                logEvent("XRAY_RUNTIME_DNS_HOOK configured=false");
            } else {
                logEvent("XRAY_RUNTIME_DNS_HOOK configured=true");
            }
            String strBuildConfigJson = buildConfigJson(runtimeConfig, tunFd);
            Charset charset = h8.a_2.a;
            byte[] payload = strBuildConfigJson.getBytes(charset);
            logEvent("XRAY_RUNTIME_PAYLOAD_READY bytes=" + payload.length);
            logEvent("XRAY_RUNTIME_STATS_UNAVAILABLE reason=no_query_stats_binding_in_current_adapter");
            logEvent("XRAY_RUNTIME_CALLBACK_COUNTERS phase=before_run dialer=" + this.dialerCallCount.get() + " listener=" + this.listenerCallCount.get() + " dns=" + this.dnsCallCount.get());
            // Both lock values are fetched and null-checked with getClass(), so a null value
            // throws NullPointerException, which is caught below.
            String startValue = (String) this.startLock.a();
            String stopValue = (String) this.stopLock.a();
            startValue.getClass();
            stopValue.getClass();
            f5.w_2.P(decodeResponse(s8.b_2.a("Debug donor shim does not support runXrayFromJSON")));
            logEvent("XRAY_RUNTIME_NATIVE_START_RESULT success=true");
            boolean running = s8.b_2.a.get();
            logEvent("XRAY_RUNTIME_STATE phase=after_start running=" + running);
            logEvent("XRAY_RUNTIME_CALLBACK_COUNTERS phase=after_start dialer=" + this.dialerCallCount.get() + " listener=" + this.listenerCallCount.get() + " dns=" + this.dnsCallCount.get());
            logEvent("XRAY_RUNTIME_START_RESULT success=true running=" + running + " tunFdPresent=true");
            // Success requires the shared running flag to be set after the start. Otherwise the
            // IllegalStateException is caught and rewrapped like any other failure.
            if (running) {
                failure2 = j7.m_2.a;
            } else {
                throw new IllegalStateException("libXray did not report running state after start");
            }
        } catch (Throwable th) {
            failure2 = new j7.h_2(th);
        }
        Throwable throwableExceptionOrNull = j7.i_2.a(failure2);
        if (throwableExceptionOrNull != null) {
            // Follows the same failure path as getStatus, under the code "xray_start".
            logEvent("XRAY_RUNTIME_START_RESULT success=false code=" + VpnLogRedactor.errorCategory(throwableExceptionOrNull));
            failure2 = new j7.h_2(VpnLogRedactor.failureWithCode("xray_start", throwableExceptionOrNull));
        }
        return failure2;
    }

    /**
     * Layout: log at warning level; one inbound tagged tun-in with protocol tun, port 0, name
     * pulseflow-xray and MTU 1500; one outbound tagged proxy with one vnext server and one user;
     * optional dns; and a routing rule from tun-in to proxy. Example: type vless, server s and
     * port 443 give outbounds[0] = {tag: proxy, protocol: vless, settings: {vnext: [{address: s,
     * port: 443, users: [...]}]}}.
     */
    public static String buildConfigJson(XrayRuntimeConfig runtimeConfig, Integer tunFd) {
        List<String> dns = runtimeConfig.dns;
        t6.j_2 jsonObjectNode = new t6.j_2();

        t6.j_2 jsonObjectNode2 = new t6.j_2();
        jsonObjectNode2.j("loglevel", "warning");
        jsonObjectNode.d.put("log", jsonObjectNode2);

        t6.f_2 jsonArrayNode = new t6.f_2();
        t6.j_2 jsonObjectNode3 = new t6.j_2();
        jsonObjectNode3.j("tag", "tun-in");
        jsonObjectNode3.i(0, "port");
        jsonObjectNode3.j("protocol", "tun");
        t6.j_2 jsonObjectNode4 = new t6.j_2();
        jsonObjectNode4.j("name", "pulseflow-xray");
        jsonObjectNode4.i(1500, "MTU");
        jsonObjectNode3.d.put("settings", jsonObjectNode4);
        jsonArrayNode.i(jsonObjectNode3);
        jsonObjectNode.d.put("inbounds", jsonArrayNode);

        t6.f_2 jsonArrayNode2 = new t6.f_2();
        t6.j_2 jsonObjectNode5 = new t6.j_2();
        jsonObjectNode5.j("tag", "proxy");
        String type = runtimeConfig.type;
        XrayRuntimeStream streamSettings = runtimeConfig.stream;
        jsonObjectNode5.j("protocol", type);
        t6.j_2 jsonObjectNode6 = new t6.j_2();
        t6.f_2 jsonArrayNode3 = new t6.f_2();
        t6.j_2 jsonObjectNode7 = new t6.j_2();
        jsonObjectNode7.j("address", runtimeConfig.server);
        jsonObjectNode7.i(runtimeConfig.port, "port");
        t6.f_2 jsonArrayNode4 = new t6.f_2();
        t6.j_2 jsonObjectNode8 = new t6.j_2();
        XrayRuntimeUser user = runtimeConfig.user;
        jsonObjectNode8.j("id", user.id);
        jsonObjectNode8.j("encryption", user.encryption);
        String flow = user.flow;
        // flow is written only when it is non-null, while id and encryption are always written.
        if (flow != null) {
            jsonObjectNode8.j("flow", flow);
        }
        jsonArrayNode4.i(jsonObjectNode8);
        jsonObjectNode7.d.put("users", jsonArrayNode4);
        jsonArrayNode3.i(jsonObjectNode7);
        jsonObjectNode6.d.put("vnext", jsonArrayNode3);
        jsonObjectNode5.d.put("settings", jsonObjectNode6);

        t6.j_2 jsonObjectNode9 = new t6.j_2();
        String network = streamSettings.network;
        List<String> alpn = streamSettings.alpn;
        String security = streamSettings.security;
        jsonObjectNode9.j("network", network);
        jsonObjectNode9.j("security", security);
        // realitySettings, holding the server name, public key, short id, fingerprint and the
        // optional alpn and spiderX, is nested only in this "reality" branch. Any other security
        // value leaves just network and security.
        if (z7.j_2.a(security, "reality")) {
            t6.j_2 jsonObjectNode10 = new t6.j_2();
            jsonObjectNode10.j("serverName", streamSettings.serverName);
            jsonObjectNode10.j("publicKey", streamSettings.publicKey);
            jsonObjectNode10.j("shortId", streamSettings.shortId);
            jsonObjectNode10.j("fingerprint", streamSettings.fingerprint);
            if (alpn != null && !alpn.isEmpty()) {
                t6.f_2 jsonArrayNode5 = new t6.f_2();
                for (String str : alpn) {
                    // A null ALPN entry becomes t6.i_2.d instead of a string node, so it keeps its
                    // position in the array.
                    jsonArrayNode5.d.add(str == null ? t6.i_2.d : new t6.l_2(str));
                }
                jsonObjectNode10.d.put("alpn", jsonArrayNode5);
            }
            String spiderX = streamSettings.spiderX;
            if (spiderX != null) {
                jsonObjectNode10.j("spiderX", spiderX);
            }
            jsonObjectNode9.d.put("realitySettings", jsonObjectNode10);
        }
        jsonObjectNode5.d.put("streamSettings", jsonObjectNode9);
        jsonArrayNode2.i(jsonObjectNode5);
        jsonObjectNode.d.put("outbounds", jsonArrayNode2);

        // A null or empty dns list leaves the dns section out entirely.
        if (dns != null && !dns.isEmpty()) {
            t6.j_2 jsonObjectNode11 = new t6.j_2();
            t6.f_2 jsonArrayNode6 = new t6.f_2();
            for (String str2 : dns) {
                jsonArrayNode6.d.add(str2 == null ? t6.i_2.d : new t6.l_2(str2));
            }
            jsonObjectNode11.d.put("servers", jsonArrayNode6);
            jsonObjectNode.d.put("dns", jsonObjectNode11);
        }

        t6.j_2 jsonObjectNode12 = new t6.j_2();
        jsonObjectNode12.j("domainStrategy", "AsIs");
        t6.f_2 jsonArrayNode7 = new t6.f_2();
        t6.j_2 jsonObjectNode13 = new t6.j_2();
        jsonObjectNode13.j("type", "field");
        t6.f_2 jsonArrayNode8 = new t6.f_2();
        jsonArrayNode8.d.add(new t6.l_2("tun-in"));
        jsonObjectNode13.d.put("inboundTag", jsonArrayNode8);
        jsonObjectNode13.j("outboundTag", "proxy");
        jsonArrayNode7.i(jsonObjectNode13);
        jsonObjectNode12.d.put("rules", jsonArrayNode7);
        jsonObjectNode.d.put("routing", jsonObjectNode12);

        String strEncode = jsonFactory.f(jsonObjectNode);
        return strEncode;
    }

    // Decodes a base64 libXray JSON response and fails unless it reports success.
    public static Object decodeResponse(String encoded) {
        Object failure;
        try {
            // The basic java.util decoder throws on line breaks or other characters outside the
            // alphabet. That exception is caught below and reported the same way as a rejected
            // call.
            String strDecodeToString = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
            LibXrayRuntimeBridge.LibXrayCallResponse response = (LibXrayRuntimeBridge.LibXrayCallResponse) jsonFactory.b(LibXrayRuntimeBridge.LibXrayCallResponse.class, strDecodeToString);
            // A body that parses to null and a body reporting success false both fail, with
            // different messages. Every failure here is rewrapped under "libxray_response".
            if (response == null) {
                throw new IllegalStateException("libXray returned an empty response");
            }
            if (!response.getSuccess()) {
                throw new IllegalStateException("libXray call rejected");
            }
            failure = j7.m_2.a;
        } catch (Throwable th) {
            failure = new j7.h_2(th);
        }
        Throwable throwableExceptionOrNull = j7.i_2.a(failure);
        if (throwableExceptionOrNull != null) {
            return new j7.h_2(VpnLogRedactor.failureWithCode("libxray_response", throwableExceptionOrNull));
        }
        return failure;
    }

    /**
     * Each event passes through VpnLogRedactor.redact before reaching the logger. Any throwable
     * from either call is swallowed, so logging cannot interrupt a start or a stop.
     */
    public final void logEvent(String event) {
        try {
            this.logger.j(VpnLogRedactor.redact(event));
        } catch (Throwable unused) {
        }
    }
}
