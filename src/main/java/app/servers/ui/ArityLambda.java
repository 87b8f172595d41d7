package app.servers.ui;

import app.auth4.RequestState;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One-argument bodies chosen by kind: 25 sleeps for the given millis (HostFallbackInterceptor's
 * backoff sleeper), 26 reads the chain's call's count of request sends, making its counter on first
 * use (HostFallbackInterceptor's retry limit; HostFallbackListener counts), 27 drops the GLOBAL stick deadline it is given (HostFallbackState's stick
 * store when no writer is passed).
 */
public final class ArityLambda implements y7.c_2 {
    public final int kind;

    public ArityLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 25:
                try {
                    Thread.sleep(((Number) value).longValue());
                } catch (InterruptedException e) {
                    throw ArityLambda.<RuntimeException>sneakyThrow(e);
                }
                return j7.m_2.a;
            case 26: {
                x8.m_2 call = ((y8.h_2) value).a;
                synchronized (RequestState.sessionCache) {
                    AtomicInteger sends = (AtomicInteger) RequestState.sessionCache.get(call);
                    if (sends == null) {
                        sends = new AtomicInteger();
                        RequestState.sessionCache.put(call, sends);
                    }
                    return sends.get();
                }
            }
            case 27:
                ((Number) value).longValue();
                return j7.m_2.a;
            default:
                throw new IllegalStateException("ArityLambda kind " + kind + " is not written");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
