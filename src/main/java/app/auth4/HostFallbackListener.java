/*
 * Listener that keeps RequestState.sessionCache in step with calls: a and b remove the call's
 * entry, while c increments its counter if one exists and sets any LatchFlag attached to the call.
 */
package app.auth4;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class HostFallbackListener extends t8.m_2 {
    public static final HostFallbackListener INSTANCE = new HostFallbackListener();

    @Override
    public final void a(x8.m_2 call) {
        RequestState.sessionCache.remove(call);
    }

    @Override
    public final void b(x8.m_2 call, IOException e) {
        RequestState.sessionCache.remove(call);
    }

    @Override
    public final void c(x8.m_2 call) {
        AtomicInteger ref = (AtomicInteger) RequestState.sessionCache.get(call);
        if (ref != null) {
            ref.incrementAndGet();
        }
        Object tag;
        // A Throwable from the lookup is wrapped in j7.h_2 and treated below as no flag, so the
        // lookup cannot make this callback throw.
        try {
            tag = (LatchFlag) call.e.p(LatchFlag.class);
        } catch (Throwable e) {
            tag = new j7.h_2(e);
        }
        LatchFlag latchHolder = (LatchFlag) (tag instanceof j7.h_2 ? null : tag);
        if (latchHolder != null) {
            latchHolder.flag.set(true);
        }
    }
}
