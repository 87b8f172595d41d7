// Stand-in for Room's InvalidationTracker internals (the name p4.e0_2 the restored code uses): a the database, h the
// observed-table counter (a: changed, b: its lock, c: the counts), i the invalidation flow. The served Room tracks
// its own tables, so nothing here is modelled.
package p4;

public final class e0_2 {
    public Object a;
    public Counter h = new Counter();
    public Invalidations i = new Invalidations();

    public static final class Counter {
        public boolean a;
        public Object b = new java.util.concurrent.locks.ReentrantLock();
        public Object c = new long[0];
    }

    public static final class Invalidations {
        /** collect(collector): never returns normally. */
        public Object a(Object collector) {
            throw new UnsupportedOperationException("p4.e0_2 invalidations");
        }
    }

    /** The step app.auth.VpnServiceCoroutine kind 11 runs (not run). */
    public void f() {
    }
}
