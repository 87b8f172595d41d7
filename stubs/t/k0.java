// Stand-in for the Compose class the UI files call t.k0 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// As MutatorMutex: a the current mutator, b the lock a mutation runs under.
package t;
@SuppressWarnings({"unchecked","rawtypes"})
public class k0 {
    public final java.util.concurrent.atomic.AtomicReference<j0> a = new java.util.concurrent.atomic.AtomicReference<>(null);
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
