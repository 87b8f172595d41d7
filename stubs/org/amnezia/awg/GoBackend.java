// Stand-in for AmneziaWG's GoBackend native calls (org.amnezia.awg.GoBackend): awgGetConfig(handle) reads the UAPI text of
// the tunnel a backend registered under that handle.
package org.amnezia.awg;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoBackend {
    private static final ConcurrentHashMap<Integer, m9.f_2> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private GoBackend() {}

    /** awgTurnOn's handle for a backend that is up. */
    public static int register(m9.f_2 backend) {
        int handle = NEXT.getAndIncrement();
        HANDLES.put(handle, backend);
        return handle;
    }

    public static void awgTurnOff(int handle) {
        HANDLES.remove(handle);
    }

    public static String awgGetConfig(int handle) {
        m9.f_2 backend = HANDLES.get(handle);
        return backend == null ? null : backend.uapiGet();
    }
}
