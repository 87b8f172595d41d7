/*
 * Routes requests aimed at one primary host and port between that host and a fallback host,
 * sharing per-scope stick deadlines and failure counts through HostFallbackState. For each
 * request, a first derives a HostScope from the URL path, then calls proceedWithFailover up to
 * three times, with jittered exponential backoff and a 30-second budget. Each call of
 * proceedWithFailover tries the primary first when the tunnel is down and the scope is not
 * sticking, and the fallback first otherwise, with one hop to the other host on a retryable
 * failure. Failures are passed back as typed exceptions that steer the outer loop.
 * proceedWithBodyBuffer can read response bodies of up to 256 KiB into memory and turns 502–504
 * gateway replies into a retryable exception.
 */
package app.auth4;

import android.util.Log;

import app.servers.ui.ArityLambda;
import app.session.DefaultValueSupplier;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * Interceptor that retries primary-host requests and fails over to a fallback host.
 */
public final class HostFallbackInterceptor implements t8.s_2 {

    /**
     * Only requests whose URL matches both host and port go through retry and failover. Every
     * other request is sent unchanged.
     */
    public final String host;
    public final int port;
    /**
     * Host and port that withFallbackHost writes into a rerouted request's URL.
     */
    public final String fallbackHost;
    public final int fallbackPort;
    /**
     * Shared with other interceptors through the same instance. proceedWithFailover reads the
     * scope's deadline from it and records failures, extensions and resets.
     */
    public final HostFallbackState stickState;
    public final RetryPolicy hostPolicy;
    /**
     * Read timeout in milliseconds for the primary attempt when the read timeout is capped. The
     * constructor always sets it to 1500.
     */
    public final long coldWindowMs;
    public final y7.c_2 sleeper;
    public final c8.e_2 jitter;
    public final y7.a_2 clock;
    public final y7.a_2 nowSupplier;
    public final y7.c_2 retryLimit;

    public HostFallbackInterceptor(String host, int port,
                                   String fallbackHost, int fallbackPort,
                                   HostFallbackState stickState,
                                   RetryPolicy hostPolicy,
                                   y7.a_2 clock) {
        this.host = host;
        this.port = port;
        this.fallbackHost = fallbackHost;
        this.fallbackPort = fallbackPort;
        this.stickState = stickState;
        this.hostPolicy = hostPolicy;
        this.clock = clock;
        this.coldWindowMs = 1500L;
        this.nowSupplier = new DefaultValueSupplier(7);
        this.sleeper = new ArityLambda(25);
        this.jitter = c8.e_2.d;
        this.retryLimit = new ArityLambda(26);
    }

    @Override
    public final t8.d0_2 a(y8.h_2 chain) throws IOException {
        f2.b_2 request = chain.e;

        // The tunnel state is read once per request, so every attempt of the retry loop below uses
        // the same routing choice.
        boolean tunnelUp = (Boolean) clock.a();

        // Tagged requests ask for an identity-encoded response, whose body is buffered.
        boolean bufferBody = request.p(DefaultRetryPolicy.class) != null;
        f2.b_2 stripped = request;
        if (bufferBody) {
            // The header is set on a builder taken from the original request. stripped then
            // becomes a new request built from it.
            a9.m_2 builder = request.k();
            builder.l("Accept-Encoding", "identity");
            stripped = new f2.b_2(builder);
        }

        t8.r_2 raw = (t8.r_2) stripped.b;

        String path = raw.b();
        // Order matters: /connect/config maps to CONNECT, and /connect/servers,
        // /connect/recommendations and /servers/... map to SERVERS. After that, /billing/... maps
        // to BILLING, /auth/... to AUTH, and everything else to GLOBAL. For example, /auth/login
        // gives AUTH and /connect/status gives GLOBAL.
        HostScope scope = path.equals("/connect/config") ? HostScope.CONNECT
                : !path.equals("/connect/servers") && !path.equals("/connect/recommendations")
                && !path.startsWith("/servers/")
                ? path.startsWith("/billing/") ? HostScope.BILLING
                : path.startsWith("/auth/") ? HostScope.AUTH : HostScope.GLOBAL : HostScope.SERVERS;

        // Directly tagged requests are not retried; with the tunnel up, primary-host requests go to the fallback.
        if (stripped.p(DirectRequestTag.class) != null) {
            // A tagged request to the primary is rerouted to the fallback only while the tunnel is
            // up. A tagged request to any other target is sent as is.
            boolean directPrimaryOnly = z7.j_2.a(raw.d, host) && raw.e == port;
            return chain.b(tunnelUp && directPrimaryOnly ? withFallbackHost(stripped) : stripped);
        }

        // Only primary-host requests may consume fallback policy.
        if (!z7.j_2.a(raw.d, host) || raw.e != port) {
            // This includes requests already aimed at the fallback. They never touch the stick
            // state.
            return chain.b(stripped);
        }

        // Every backoff sleep must end before start + 30000 ms. A sleep that would cross that line
        // ends the loop instead.
        long start = ((Number) nowSupplier.a()).longValue();
        int retryCount = 0;
        long budgetDeadline = start + 30000L;
        // This allows at most three calls to proceedWithFailover per request.
        int maxAttempts = 3;

        for (int attempt = 1;; attempt++) {
            try {
                return proceedWithFailover(chain, stripped, tunnelUp, bufferBody, scope);
            } catch (IOException e) {
                // A wrapped exception marks a failure after which no further attempt is wanted.
                // Its cause is rethrown unwrapped, so callers never see the wrapper.
                if (e instanceof WrappedIoException) throw ((WrappedIoException) e).cause;

                // A both-hosts failure is counted separately: the second one ends the loop even
                // when attempts remain.
                boolean bothFailed = e instanceof BothHostsUnreachableException;
                if (bothFailed) {
                    retryCount++;
                    if (retryCount >= 2) {
                        Log.i("HostFallback", "retry_stop reason=both_hosts_failed cycles=" + retryCount + " attempt=" + attempt);
                        throw e;
                    }
                }

                // Other exceptions are retried only if isRetryableIoException accepts them. For
                // example, a ConnectException is retried, but a plain IOException is thrown at
                // once.
                if (!bothFailed && !isRetryableIoException(e)) throw e;

                boolean retryAllowed = attempt < maxAttempts;
                if (!retryAllowed) {
                    Log.i("HostFallback", "retry_exhausted attempts=" + attempt + " class=" + e.getClass().getSimpleName());
                    throw e;
                }

                // The delay doubles per attempt: 500 ms after attempt 1 and 1000 ms after attempt
                // 2. Spread is 25% of the delay, at least 1. For 500 the bounds -125 and 126 go to
                // jitter.d, and the result is added to the delay and floored at zero.
                long backoffMs = 500L << (attempt - 1);
                long spread = (25L * backoffMs) / 100L;
                if (spread < 1L) spread = 1L;
                long rand = jitter.d(-spread, spread + 1L);
                long sleep = backoffMs + rand;
                if (sleep < 0L) sleep = 0L;

                long rightNow = ((Number) nowSupplier.a()).longValue();
                // elapsed equals rightNow − start. For example, with start 0, rightNow 29800 and a
                // 400 ms sleep, 30200 ≥ 30000, so the loop throws and logs elapsed=29800.
                if (rightNow + sleep >= budgetDeadline) {
                    long elapsed = 30000L - (budgetDeadline - rightNow);
                    Log.i("HostFallback", "retry_budget_exhausted attempt=" + attempt + " elapsed=" + elapsed + "ms");
                    throw e;
                }

                Log.i("HostFallback", "retry_backoff attempt=" + attempt + " next_in=" + sleep + "ms class=" + e.getClass().getSimpleName());
                // The delay in ms is passed to sleeper. The loop then calls proceedWithFailover
                // again with the same stripped request.
                sleeper.j(sleep);
                // loop continues
            }
        }
    }

    /**
     * Makes one attempt cycle and returns a response or throws an exception whose type tells a
     * what to do. BothHostsUnreachableException means both hosts failed, and WrappedIoException
     * means a failure that must end all attempts. Any other IOException is handed to a's
     * retryability check.
     */
    public final t8.d0_2 proceedWithFailover(y8.h_2 chain,
                                             f2.b_2 request,
                                             boolean tunnelUp,
                                             boolean bufferBody,
                                             HostScope scope) throws IOException {

        y7.c_2 maxRetries = retryLimit;

        // After resetGroup the deadline is 0, so with the tunnel down the primary path is taken.
        // The deadline is compared with stickState's own clock, not nowSupplier.
        if (!tunnelUp && ((Number) stickState.clock.a()).longValue()
                >= stickState.stateFor(scope).stickToFallbackUntilMs.get()) {
            // Cap the read timeout of the primary attempt.
            y8.h_2 callChain = chain;
            // Capping is excluded for a POST to /provisioning/bundle that carries the
            // DefaultRetryPolicy tag.
            if (coldWindowMs > 0 && bufferBody
                    && (!z7.j_2.a((String) request.c, "POST")
                        || !((t8.r_2) request.b).b().equals("/provisioning/bundle")
                        || request.p(DefaultRetryPolicy.class) == null)) {
                if (chain.d != null) {
                    androidx.lifecycle.h0_2.t("Timeouts can't be adjusted in a network interceptor");
                    return null;
                }
                // Only the primary attempt uses this capped chain. The fallback call after a
                // primary failure uses the original chain.
                callChain = y8.h_2.a(chain, 0, null, null,
                        u8.g.b("readTimeout", (int) coldWindowMs, TimeUnit.MILLISECONDS), 47);
            }

            // Read before the attempt and handed to classifyFailure if this attempt throws.
            int remaining = ((Number) maxRetries.j(chain)).intValue();
            try {
                t8.d0_2 response = proceedWithBodyBuffer(callChain, request, bufferBody);
                // success — reset counter
                stickState.stateFor(scope).primaryFailCount.set(0);
                return response;
            } catch (IOException e) {
                // The branches are: ordinal 0 moves on to the fallback, ordinal 1 ends all
                // attempts through the wrapper, and ordinal 2 rethrows the exception bare.
                RetryDecision cat = classifyFailure(chain, e, remaining, bufferBody);
                switch (cat.ordinal()) {
                    case 0:
                        // RETRIABLE: primary_fail
                        stickState.recordPrimaryFailure(scope);
                        Log.i("HostFallback",
                                "primary_fail host=" + host + " code=" + ErrorClassifier.classify(e)
                                + " coldWindowMs=" + coldWindowMs + " \u2192 retry on fallback=" + fallbackHost);

                        int remaining2 = ((Number) maxRetries.j(chain)).intValue();
                        try {
                            // extendStickWindow acts only if a future deadline is already set.
                            // recordPrimaryFailure sets one on GLOBAL's first failure and on the
                            // second failure for other scopes, so an earlier fallback success
                            // leaves the scope unsticky.
                            t8.d0_2 fbRes = proceedWithBodyBuffer(chain, withFallbackHost(request), bufferBody);
                            stickState.extendStickWindow(scope);
                            return fbRes;
                        } catch (IOException fbErr) {
                            RetryDecision fbCat = classifyFailure(chain, fbErr, remaining2, bufferBody);

                            switch (fbCat.ordinal()) {
                                case 0:
                                    // Both hosts failed, so the scope's counters and stored
                                    // deadline are zeroed and the next request starts on the
                                    // primary again.
                                    stickState.resetGroup(scope);
                                    Log.i("HostFallback",
                                            "both_hosts_failed primary=" + e.getClass().getSimpleName()
                                            + " fallback=" + fbErr.getClass().getSimpleName()
                                            + " \u2192 stick NOT set");
                                    // Carries the fallback exception first and the primary
                                    // exception second. a counts it toward its limit of two such
                                    // cycles.
                                    throw new BothHostsUnreachableException(fbErr, e);

                                case 1:
                                    stickState.resetGroup(scope);
                                    Log.i("HostFallback",
                                            "post_send_terminal host=" + fallbackHost
                                            + " class=" + fbErr.getClass().getSimpleName()
                                            + " \u2192 no further retry (non-idempotent)");
                                    // The wrapper makes a rethrow fbErr with no further attempt.
                                    throw new WrappedIoException(fbErr);

                                case 2:
                                    // The stick state is left as is. a retries only if
                                    // isRetryableIoException accepts fbErr.
                                    throw fbErr;

                                default:
                                    androidx.lifecycle.h0_2.b();
                                    return null;
                            }
                        }

                    case 1:
                        stickState.recordPrimaryFailure(scope);
                        Log.i("HostFallback",
                                "post_send_terminal host=" + host
                                + " class=" + e.getClass().getSimpleName()
                                + " \u2192 no cross-host retry (non-idempotent)");
                        // The failure still counts toward sticking, but neither host is tried
                        // again.
                        throw new WrappedIoException(e);

                    case 2:
                        stickState.recordPrimaryFailure(scope);
                        // The failure counts toward sticking, and the exception goes back to a
                        // unchanged.
                        throw e;

                    default:
                        androidx.lifecycle.h0_2.b();
                        return null;
                }

            }
        }
        // Reached when the tunnel is up, or when the scope's stick deadline is still in the
        // future.
        if (tunnelUp) {
            Log.i("HostFallback", "awg_tunnel_up host=" + host
                    + " \u2192 forcing direct=" + fallbackHost);
        } else {
            Log.i("HostFallback", "stick_active host=" + host
                    + " \u2192 using fallback=" + fallbackHost);
        }

        // Try the fallback first.
        f2.b_2 fallbackRequest = withFallbackHost(request);

        int remaining = ((Number) maxRetries.j(chain)).intValue();
        try {
            // A success while sticking moves the deadline to now + one hour. The deadline is
            // persisted only if it is more than 30 s past the last stored one.
            t8.d0_2 response = proceedWithBodyBuffer(chain, fallbackRequest, bufferBody);
            stickState.extendStickWindow(scope);
            return response;
        } catch (IOException e) {
            RetryDecision cat = classifyFailure(chain, e, remaining, bufferBody);

            // Fallback failed — probe primary once (single extra hop)
            switch (cat.ordinal()) {
                case 0:
                    // Stickiness is dropped before the single primary probe, so later requests try
                    // the primary first even if the probe fails.
                    stickState.resetGroup(scope);
                    Log.i("HostFallback",
                            "fallback_fail host=" + fallbackHost
                            + " code=" + ErrorClassifier.classify(e)
                            + " \u2192 trying primary=" + host + " once");

                    int remaining2 = ((Number) maxRetries.j(chain)).intValue();
                    try {
                        t8.d0_2 response = proceedWithBodyBuffer(chain, request, bufferBody);
                        // A successful probe clears the fail count. The stick deadline stays zero
                        // from the reset above.
                        stickState.stateFor(scope).primaryFailCount.set(0);
                        return response;
                    } catch (IOException e2) {
                        RetryDecision cat2 = classifyFailure(chain, e2, remaining2, bufferBody);

                        switch (cat2.ordinal()) {
                            case 0:
                                Log.i("HostFallback",
                                        "both_hosts_failed fallback=" + e.getClass().getSimpleName()
                                        + " primary=" + e2.getClass().getSimpleName()
                                        + " \u2192 stick NOT set");
                                // The fallback exception comes first and the primary exception
                                // second, the same order as in the primary-first path.
                                throw new BothHostsUnreachableException(e, e2);

                            case 1:
                                Log.i("HostFallback",
                                        "post_send_terminal host=" + host
                                        + " class=" + e2.getClass().getSimpleName()
                                        + " \u2192 no further retry (non-idempotent)");
                                throw new WrappedIoException(e2);

                            case 2:
                                throw e2;

                            default:
                                androidx.lifecycle.h0_2.b();
                                return null;
                        }

                    }

                case 1:
                    stickState.resetGroup(scope);
                    Log.i("HostFallback",
                            "post_send_terminal host=" + fallbackHost
                            + " class=" + e.getClass().getSimpleName()
                            + " \u2192 no cross-host retry (non-idempotent)");
                    // The scope was reset above, so the next request goes to the primary first.
                    throw new WrappedIoException(e);

                case 2:
                    // The stick deadline stays unchanged, so the next request still goes to the
                    // fallback first.
                    throw e;

                default:
                    androidx.lifecycle.h0_2.b();
                    return null;
            }

        }
    }

    /**
     * Exceptions that isRetryableIoException rejects give NOT_OURS. Accepted ones give RETRY for a
     * refused stream, for a buffered body, or when retryLimit's value for chain is at most
     * maxRetries, and TERMINAL otherwise.
     */
    public final RetryDecision classifyFailure(y8.h_2 chain, IOException e,
                                                 int maxRetries, boolean bodyBuffered) {
        if (!isRetryableIoException(e)) {
            return RetryDecision.NOT_OURS;
        }

        // A refused stream is always retried.
        boolean canRetry = (e instanceof a9.g0_2
                && ((a9.g0_2) e).d == a9.b_2.REFUSED_STREAM)
                || ((Number) retryLimit.j(chain)).intValue() <= maxRetries
                || bodyBuffered;

        return canRetry ? RetryDecision.RETRY : RetryDecision.TERMINAL;
    }

    /**
     * 256 KiB. Larger responses, and unknown-length ones found to exceed this, are returned
     * unbuffered.
     */
    private static final long MAX_BUFFERABLE_BODY_BYTES = 262144L;

    /**
     * Hands the request to chain.b. For buffered requests it replaces the response body with an
     * in-memory copy of known length.
     */
    public static t8.d0_2 proceedWithBodyBuffer(y8.h_2 chain, f2.b_2 request,
                                                boolean bufferBody) throws IOException {
        t8.r_2 req = (t8.r_2) request.b;
        t8.d0_2 response = chain.b(request);

        t8.g0_2 body = response.j;
        // A 502, 503 or 504 status on a buffered request with request.e null closes the body and
        // throws ControlPlaneIOException. isRetryableIoException accepts that exception, so the
        // loop can retry.
        if (bufferBody && request.e == null) {
            int code = response.g;
            if (code >= 502 && code < 505) {
                if (body != null) body.close();
                throw new ControlPlaneIOException("control-plane gateway response " + code);
            }
        }

        if (!bufferBody || body == null) {
            return response;
        }

        long len = body.b();

        if (len > MAX_BUFFERABLE_BODY_BYTES) {
            Log.i("HostFallback", "body_buffer_skip len=" + len
                    + " path=" + req.b()
                    + " (oversized \u2192 stream as-is, no body-retry)");
            return response;
        }
        // For a length of -1, the body source is probed with cap + 1 bytes, and a true result
        // leaves the response streaming.
        if (len < 0 && body.h().m(MAX_BUFFERABLE_BODY_BYTES + 1)) {
            Log.i("HostFallback", "body_buffer_skip len=" + len
                    + " path=" + req.b()
                    + " (unknown length above cap \u2192 stream as-is, no body-retry)");
            return response;
        }

        long contentLength = body.b();
        if (contentLength > Integer.MAX_VALUE) {
            androidx.lifecycle.h0_2.u("Cannot buffer entire body for content length: " + contentLength);
            return null;
        }
        byte[] bytes;
        try (k9.h_2 source = body.h()) {
            bytes = source.q();
        }
        // A declared length must equal the byte count read. A length of -1 skips the check.
        if (contentLength != -1L && contentLength != bytes.length) {
            throw new IOException("Content-Length (" + contentLength + ") and stream length ("
                    + bytes.length + ") disagree");
        }
        Log.i("HostFallback", "body_buffered len=" + len + " actual=" + bytes.length
                + " path=" + req.b());

        // The rebuilt response keeps the original content type and gets a body over the buffered
        // bytes.
        t8.c0_2 builder = response.b();
        t8.t_2 contentType = body.f();
        k9.f_2 buffer = new k9.f_2();
        buffer.write(bytes, 0, bytes.length);
        builder.g = new t8.f0_2(contentType, bytes.length, buffer);
        return builder.a();
    }

    /**
     * Returns the request re-targeted at the fallback host and port.
     */
    public final f2.b_2 withFallbackHost(f2.b_2 request) {
        // Only the URL's host and port are replaced. The rest of the request comes from the
        // builder returned by request.k().
        t8.q_2 urlBuilder = ((t8.r_2) request.b).g();
        urlBuilder.c(fallbackHost);
        urlBuilder.e(fallbackPort);
        t8.r_2 newReq = urlBuilder.a();

        a9.m_2 builder = request.k();
        builder.b = newReq;
        return new f2.b_2(builder);
    }

    /**
     * Treats ControlPlane, connect, unknown-host, SSL, timeout and a9.g0_2 exceptions as
     * retryable. A SocketException counts only when its message names a reset, broken pipe, abort
     * or peer close. For example, "Connection reset" gives true and "Socket closed" gives false.
     */
    public static boolean isRetryableIoException(IOException e) {
        if (e instanceof ControlPlaneIOException) return true;
        if (e instanceof java.net.ConnectException) return true;
        if (e instanceof java.net.UnknownHostException) return true;
        if (e instanceof javax.net.ssl.SSLException) return true;
        if (e instanceof SocketTimeoutException) return true;
        if (e instanceof a9.g0_2) return true;
        if (e instanceof java.net.SocketException) {
            String msg = e.getMessage();
            if (msg != null) {
                // Locale.ROOT keeps the lowercasing independent of the device language.
                String lower = msg.toLowerCase(java.util.Locale.ROOT);
                // Canceled or closed socket: not retryable.
                boolean canceled =
                        lower.contains("socket closed")
                                || lower.contains("canceled")
                                || lower.contains("cancelled");
                // This is checked before the reset case, so a message naming both a cancel and a
                // reset is not retried.
                if (canceled) return false;

                boolean reset =
                        lower.contains("connection reset")
                                || lower.contains("broken pipe")
                                || lower.contains("connection abort")
                                || lower.contains("connection closed by peer");
                if (reset) return true;
            }
        }
        return false;
    }

}
