/*
 * Callback that takes a SessionToken and schedules follow-up work on the service's pendingCleanup,
 * chosen by kind. Kind 0 first confirms the service still runs the same ticket, backend and
 * session this object captured. It then probes the backend and may schedule a HandshakeStaleCheck.
 * Any other kind schedules an AwgTaskFunction without checks. Both kinds return j7.m_2.a.
 */
package com.example.commercial_vpn.vpn;

public final class HostFallbackState implements y7.c_2 {
    public final int kind;
    public final AwgEngineService service;
    public final java.lang.String tag;
    public final m9.f_2 factory;
    public final AwgEngineBinding key;

    public HostFallbackState(AwgEngineService awgEngineService,
            java.lang.String string,
            m9.f_2 factory,
            AwgEngineBinding awgEngineBinding,
            int n) {
        super();
        this.kind = n;
        this.service = awgEngineService;
        this.tag = string;
        this.factory = factory;
        this.key = awgEngineBinding;
    }

    @Override
    public final Object j(Object result) {
        switch (this.kind) {
            case 0: {
                AwgEngineService service = this.service;
                java.lang.String tag = this.tag;
                m9.f_2 factory = this.factory;
                AwgEngineBinding key = this.key;
                SessionToken token = (SessionToken) result;
                h8.i_2 companionHolder =
                        AwgEngineService.CELLULAR_I1_PATTERN;
                // The ticket is compared by value but the backend and session by identity, so a
                // callback left over from a replaced runtime does nothing.
                if (z7.j_2.a(service.pendingTicket, tag) &&
                        service.vpnOwner.getBackend() == factory &&
                        service.runtimeSession == key) {
                    Object probeResult;
                    try {
                        // A thrown probe is caught and, like a j7.h_2 result, treated as no
                        // result, so nothing is reported or scheduled.
                        probeResult = factory.e(key);
                    } catch (Throwable throwable) {
                        probeResult = new j7.h_2(throwable);
                    }
                    o9.b_2 serverKey = null;
                    m9.h_2 probeResult2 =
                            (m9.h_2) (probeResult instanceof j7.h_2 ? null : probeResult);
                    if (probeResult2 != null) {
                        // First traffic is reported whenever the probe returns a result, before
                        // any handshake check.
                        service.reportFirstTraffic(tag, factory, key);
                        // Only the first key of the probe's map is examined; when there are
                        // several keys, which one comes first follows that map's iteration order.
                        o9.b_2[] serverKeys = (o9.b_2[]) probeResult2.a.keySet()
                                .toArray(new o9.b_2[0]);
                        if (serverKeys.length != 0) {
                            serverKey = serverKeys[0];
                        }
                        if (serverKey != null) {
                            m9.g probeEntry = (m9.g) probeResult2.a.get(serverKey);
                            long handshakeTime;
                            if (probeEntry != null) {
                                handshakeTime = probeEntry.c;
                            } else {
                                handshakeTime = 0L;
                            }
                            // A time of 0 skips the check. Example: a handshake 200000 ms before
                            // now gives an age of 200000, which is above the limit, so
                            // HandshakeStaleCheck is scheduled with that age; an age of 100000 ms
                            // schedules nothing.
                            if (handshakeTime != 0L) {
                                long ts = System.currentTimeMillis() - handshakeTime;
                                // Last handshake is older than three minutes.
                                if (ts > 180_000L) {
                                    service.pendingCleanup.schedule(
                                            token,
                                            new HandshakeStaleCheck(
                                                    service,
                                                    tag,
                                                    factory,
                                                    ts));
                                }
                            }
                        }
                    }
                }
                return j7.m_2.a;
            }
            default: {
                AwgEngineService service = this.service;
                java.lang.String tag = this.tag;
                m9.f_2 factory = this.factory;
                AwgEngineBinding key = this.key;
                SessionToken token = (SessionToken) result;
                h8.i_2 companionHolder =
                        AwgEngineService.CELLULAR_I1_PATTERN;
                // No ticket or session check is made here, and the AwgTaskFunction gets the
                // captured tag, factory and key as they are.
                service.pendingCleanup.schedule(
                        token,
                        new AwgTaskFunction(
                                service,
                                tag,
                                factory,
                                key));
                return j7.m_2.a;
            }
        }
    }
}
