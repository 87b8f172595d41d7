package com.example.commercial_vpn.vpn;

import android.content.Context;

import go.Seq;

import app.support.WrappedAdapter;
import app.vpn.util.VpnUtils;
import functions.BooleanSource;
import functions.ConnectProbe;
import json.JsonArrayNode;
import json.JsonBooleanNode;
import json.JsonCodec;
import json.JsonObjectNode;
import jsontree.JsonFields;
import diag.ComparisonUtil;
import results.Failure;
import results.Result;
import results.Unit;
import strings.StringFormat;
import text.Charsets;
import text.StringUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.amnezia.vpn.protocol.xray.libXray.LibXray;
import org.amnezia.vpn.protocol.xray.libXray.Tun2SocksConfig;

public final class XrayDonorRuntime implements TunnelRuntime {

    /**
     * One shared codec serializes every generated config.
     */
    public static final JsonCodec serializer = new JsonCodec();
    /**
     * Process-wide guard so LibXray.initLogger runs at most once, even across instances or
     * concurrent starts. The flag is set before the call and never reset, so a failed init is not
     * retried.
     */
    public static final AtomicBoolean loggerInitialized = new AtomicBoolean(false);
    /**
     * Set true only after runXray returns a blank result. It is cleared on any start failure, and
     * by getStatus once both stop calls return without throwing.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    public final Context context;
    /**
     * Supplies the XrayRemoteDialer on each start; a null from get() aborts the start.
     */
    public final ConnectProbe protectCallbackProvider;
    /**
     * Receives every log line after VpnLogRedactor.redact.
     */
    public final BooleanSource logger;

    public XrayDonorRuntime(Context context, ConnectProbe protectCallbackProvider, BooleanSource logger) {
        this.context = context;
        this.protectCallbackProvider = protectCallbackProvider;
        this.logger = logger;
    }

    @Override
    public final Object startTunnel(XrayRuntimeConfig config, Integer tunFd) {
        Object result;
        try {
            // If the provider returns another type, the cast throws ClassCastException, which is
            // likewise turned into a Failure.
            XrayRemoteDialer dialer = (XrayRemoteDialer) protectCallbackProvider.get();
            if (dialer == null) {
                throw new IllegalStateException("XRay protect callback is not configured".toString());
            }
            // Gives the gomobile binding its Android context before any LibXray call.
            Seq.setContext(context);
            // The native logger is installed once per process.
            if (loggerInitialized.compareAndSet(false, true)) {
                String loggerResult = LibXray.initLogger(new WrappedAdapter(4, this));
                // A null or blank string from the native side means success, for example "" gives
                // success=true. The same rule applies to every LibXray result checked here.
                boolean success = loggerResult == null || StringUtils.isBlank(loggerResult);
                // Only the success flag is logged, never native error text.
                log("XRAY_DONOR_LOGGER_INIT_RESULT success=" + success);
            }
            log("XRAY_DONOR_RUNTIME_START_REQUEST tunFdPresent=true " + ComparisonUtil.describe(config, "donorRuntimeConfig"));
            // One bridge serves both the dialer and the listener controller.
            XrayDialerBridge bridge = new XrayDialerBridge(dialer, this);
            registerController("dialer", LibXray.registerDialerController(bridge));
            registerController("listener", LibXray.registerListenerController(bridge));
            // getDir opens or creates a private directory (mode 0 is MODE_PRIVATE). Its path goes
            // to initXray, and its geo subdirectory is later passed to runXray.
            File assetDir = context.getDir("assets", 0);
            String assetPath = assetDir.getAbsolutePath();
            LibXray.initXray(assetPath);
            String geoDataPath = new File(assetPath, "geo").getAbsolutePath();
            String json = buildConfigJson(config);
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            // Only the payload size is logged, not the config itself.
            log("XRAY_DONOR_RUNTIME_PAYLOAD_READY bytes=" + bytes.length);
            File cacheDir = context.getCacheDir();
            // The JSON is written to a temp file in the cache directory because runXray is given a
            // file path, not the text.
            File tempFile = VpnUtils.writeTempFile(cacheDir, json);
            File configFile = tempFile;
            String runResult;
            try {
                Tun2SocksConfig tun2SocksConfig = new Tun2SocksConfig();
                tun2SocksConfig.setMTU(1500L);
                // This must match the listen address and port 10808 of the socks inbound written
                // by buildConfigJson, which is where tun2socks sends its traffic.
                tun2SocksConfig.setProxy("socks5://127.0.0.1:10808");
                tun2SocksConfig.setDevice("fd://" + tunFd);
                tun2SocksConfig.setLogLevel("warn");
                // tun2socks is started before Xray and forwards the TUN device to the local SOCKS5 inbound.
                registerController("tun2socks", LibXray.startTun2Socks(tun2SocksConfig, tunFd.intValue()));
                log("XRAY_DONOR_TUN2SOCKS_STARTED proxyConfigured=true mtu=1500");
                String version = LibXray.xrayVersion();
                // Only whether a version string is present is logged.
                log("XRAY_DONOR_VERSION present=" + !StringUtils.isBlank(version != null ? version : ""));
                runResult = LibXray.runXray(geoDataPath, configFile.getAbsolutePath(), 52428800L);
            } finally {
                // The temporary config file is removed whether or not the start succeeded.
                boolean removed = VpnUtils.deleteFile(configFile);
                log("XRAY_DONOR_RUNTIME_CONFIG_CLEANUP removed=" + removed);
            }
            // success is recorded only here. A non-blank runResult counts as rejection, so
            // tun2socks, which is already running, is stopped before throwing.
            if (runResult == null || StringUtils.isBlank(runResult)) {
                running.set(true);
                log("XRAY_DONOR_RUNTIME_START_RESULT success=true tunFdPresent=true");
                result = Unit.INSTANCE;
            } else {
                LibXray.stopTun2Socks();
                throw new IllegalStateException("Donor XRay native start rejected".toString());
            }
        } catch (Throwable th) {
            // Any throwable, including controller, file and native errors, becomes a Failure, so
            // all cleanup runs in one place below.
            result = new Failure(th);
        }
        // Success returns early; every failure falls through to a best-effort teardown.
        Throwable failure = Result.exceptionOrNull(result);
        if (failure == null) {
            return result;
        }
        // Each stop sits in its own try block, so one throwing does not skip the other, and their
        // result strings are ignored. tun2socks is stopped a second time when Xray rejected the
        // start.
        running.set(false);
        try {
            LibXray.stopXray();
        } catch (Throwable unused) {
        }
        try {
            LibXray.stopTun2Socks();
        } catch (Throwable ignored) {
        }
        // Only an error category is logged. The returned Failure wraps the throwable with the
        // xray_donor_start code.
        log("XRAY_DONOR_RUNTIME_START_RESULT success=false code=" + VpnLogRedactor.errorCategory(failure));
        return new Failure(VpnLogRedactor.failureWithCode("xray_donor_start", failure));
    }

    @Override
    public final Object getStatus() {
        Object result;
        String xrayResult;
        String tun2SocksResult;
        try {
            xrayResult = LibXray.stopXray();
            tun2SocksResult = LibXray.stopTun2Socks();
            // running is cleared once both calls return, even if one reports rejection. If
            // stopXray throws, stopTun2Socks is never reached and running stays unchanged.
            running.set(false);
            // The Xray result is checked first, so when both stops fail the Failure names Xray.
            if (xrayResult == null || StringUtils.isBlank(xrayResult)) {
                if (tun2SocksResult == null || StringUtils.isBlank(tun2SocksResult)) {
                    log("XRAY_DONOR_RUNTIME_STOP_RESULT success=true");
                    result = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("Donor tun2socks native stop rejected".toString());
                }
            } else {
                throw new IllegalStateException("Donor XRay native stop rejected".toString());
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable failure = Result.exceptionOrNull(result);
        if (failure == null) {
            return result;
        }
        // As with start, only the category is logged, and the error is wrapped with the
        // xray_donor_stop code.
        log("XRAY_DONOR_RUNTIME_STOP_RESULT success=false code=" + VpnLogRedactor.errorCategory(failure));
        return new Failure(VpnLogRedactor.failureWithCode("xray_donor_stop", failure));
    }

    public final void log(String message) {
        try {
            // Each message is redacted first. Any error from redaction or the logger is swallowed,
            // so logging cannot turn a successful start or stop into a failure.
            logger.write(VpnLogRedactor.redact(message));
        } catch (Throwable unused) {
        }
    }

    public final void registerController(String kind, String result) {
        // A non-blank native result means the registration failed: a message naming the kind, such
        // as "Failed to register donor dialer controller", is built and passed to another call,
        // and no success line is logged. Execution continues either way unless that call throws.
        if (result != null && !StringUtils.isBlank(result)) {
            androidx.lifecycle.h0_2.t(StringFormat.join("Failed to register donor ", kind, " controller"));
            return;
        }
        log("XRAY_DONOR_CONTROLLER_REGISTERED kind=" + kind);
    }

    @Override
    public final boolean isRunning() {
        // Reads the shared static flag, so every instance reports the same state.
        return running.get();
    }

    /**
     * Builds a tree with the root keys log, inbounds and outbounds. The outbound nests as
     * settings.vnext[0].users[0] plus streamSettings.realitySettings. config, config.user and
     * config.stream must be non-null, otherwise a NullPointerException is thrown.
     */
    public static String buildConfigJson(XrayRuntimeConfig config) {
        JsonObjectNode root = new JsonObjectNode();
        // Quiet logging and a local SOCKS5 inbound with UDP enabled.
        JsonObjectNode log = new JsonObjectNode();
        log.addProperty("loglevel", "warning");
        log.addProperty("access", "none");
        JsonFields rootFields = root.fields;
        rootFields.put("log", log);
        JsonArrayNode inbounds = new JsonArrayNode();
        JsonObjectNode inbound = new JsonObjectNode();
        inbound.addProperty("listen", "127.0.0.1");
        inbound.addNumber(10808, "port");
        inbound.addProperty("protocol", "socks");
        JsonObjectNode settings = new JsonObjectNode();
        JsonBooleanNode udp = new JsonBooleanNode(Boolean.TRUE);
        settings.fields.put("udp", udp);
        inbound.fields.put("settings", settings);
        inbounds.add(inbound);
        rootFields.put("inbounds", inbounds);
        // A single outbound with the user and the Reality stream settings.
        JsonArrayNode outbounds = new JsonArrayNode();
        JsonObjectNode outbound = new JsonObjectNode();
        // config.type supplies the outbound protocol name.
        outbound.addProperty("protocol", config.type);
        JsonObjectNode outboundSettings = new JsonObjectNode();
        JsonArrayNode vnext = new JsonArrayNode();
        JsonObjectNode vnextNode = new JsonObjectNode();
        vnextNode.addProperty("address", config.server);
        vnextNode.addNumber(config.port, "port");
        JsonArrayNode users = new JsonArrayNode();
        JsonObjectNode user = new JsonObjectNode();
        user.addProperty("id", config.user.id);
        user.addProperty("flow", config.user.flow);
        user.addProperty("encryption", config.user.encryption);
        users.add(user);
        vnextNode.fields.put("users", users);
        vnext.add(vnextNode);
        outboundSettings.fields.put("vnext", vnext);
        JsonFields outboundFields = outbound.fields;
        outboundFields.put("settings", outboundSettings);
        JsonObjectNode streamSettings = new JsonObjectNode();
        streamSettings.addProperty("network", config.stream.network);
        streamSettings.addProperty("security", config.stream.security);
        JsonObjectNode realitySettings = new JsonObjectNode();
        realitySettings.addProperty("fingerprint", config.stream.fingerprint);
        realitySettings.addProperty("serverName", config.stream.serverName);
        realitySettings.addProperty("publicKey", config.stream.publicKey);
        realitySettings.addProperty("shortId", config.stream.shortId);
        String spiderX = config.stream.spiderX;
        // Only spiderX gets a default: null becomes an empty string, while other null fields go to
        // addProperty unchanged.
        if (spiderX == null) {
            spiderX = "";
        }
        realitySettings.addProperty("spiderX", spiderX);
        streamSettings.fields.put("realitySettings", realitySettings);
        outboundFields.put("streamSettings", streamSettings);
        outbounds.add(outbound);
        rootFields.put("outbounds", outbounds);
        // The serialized text is written to disk by startTunnel, which logs only its byte count.
        return serializer.toJson(root);
    }
}
