// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (the name r8.b_2 the restored code uses; only named as a type).
package r8;

public final class b_2 {
    private b_2() {
    }
}
