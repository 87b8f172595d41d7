// Stand-in for the Compose class the UI files call androidx.compose.runtime.snapshots.Snapshot (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// The composer stand-in keeps no snapshots: a snapshot runs its block directly and no change is ever applied, so apply
// observers are registered and disposed without being called.
package androidx.compose.runtime.snapshots;
@SuppressWarnings({"unchecked","rawtypes"})
public class Snapshot {
    /** A registered observer's handle. */
    public interface ObserverHandle {
        void dispose();
    }

    public static ObserverHandle registerApplyObserver(kotlin.jvm.functions.Function2<? super java.util.Set<? extends Object>, ? super Snapshot, kotlin.Unit> observer) {
        return () -> { };
    }

    public static Snapshot takeSnapshot(kotlin.jvm.functions.Function1<Object, kotlin.Unit> readObserver) {
        return new Snapshot();
    }

    public <T> T enter(kotlin.jvm.functions.Function0<? extends T> block) {
        return block.invoke();
    }

    public void dispose() {
    }
}
