// Stand-in for the Compose class the UI files call b1.q_2 (SnapshotKt: b the global lock, i the current global snapshot,
// a advanceGlobalSnapshot). The composer stand-in keeps no snapshots, so the global one never has changes to apply.
package b1;
@SuppressWarnings({"unchecked","rawtypes"})
public class q_2 {
    public static final Object b = new Object();
    public static final java.util.concurrent.atomic.AtomicReference<Object> i = new java.util.concurrent.atomic.AtomicReference<>(new d_2());

    public static void a() {
    }
}
