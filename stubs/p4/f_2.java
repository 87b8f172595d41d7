// Stand-in for Room's InvalidationTracker (the name p4.f_2 the restored code uses): a the database, c the observers by
// observer (p4.m_2 wrappers), d the observer map's lock. The served Room keeps its own tracker; this copy is not run.
package p4;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class f_2 {
    public r_2 a;
    public final Map<Object, m_2> c = new LinkedHashMap<>();
    public final ReentrantLock d = new ReentrantLock();

    /** The step app.auth.VpnServiceCoroutine kind 10 runs (not run). */
    public void a() {
    }
}
