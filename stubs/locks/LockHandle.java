// Stand-in for kotlinx.coroutines.sync.Mutex (the name locks.LockHandle RuntimeController's applyConfig frame uses; it points to r8.a_2).
package locks;

public interface LockHandle extends r8.a_2 {
}
