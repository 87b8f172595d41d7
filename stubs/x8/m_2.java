// Stand-in for okhttp3.internal.connection.RealCall (the name x8.m_2 the restored code uses): a view of a real Call,
// one per call while the call lives, equal to any other view of the same call.
package x8;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class m_2 {
    private static final Map<okhttp3.Call, WeakReference<m_2>> VIEWS = Collections.synchronizedMap(new WeakHashMap<>());

    public final okhttp3.Call real;
    // originalRequest
    public final f2.b_2 e;

    // client.newCall(request)
    public m_2(t8.x_2 client, f2.b_2 request) {
        this(client.newCall(request.real));
        VIEWS.put(real, new WeakReference<>(this));
    }

    private m_2(okhttp3.Call real) {
        this.real = real;
        this.e = f2.b_2.of(real.request());
    }

    public static m_2 of(okhttp3.Call call) {
        synchronized (VIEWS) {
            WeakReference<m_2> ref = VIEWS.get(call);
            m_2 view = ref == null ? null : ref.get();
            if (view == null) {
                view = new m_2(call);
                VIEWS.put(call, new WeakReference<>(view));
            }
            return view;
        }
    }

    // execute()
    public final t8.d0_2 e() {
        try {
            return t8.d0_2.of(real.execute());
        } catch (java.io.IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && real == ((m_2) other).real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
