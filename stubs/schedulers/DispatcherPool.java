// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO; the name schedulers.DispatcherPool.shared the restored code uses; see q8.d_2).
package schedulers;

public final class DispatcherPool {
    public static final q8.d_2 shared = q8.d_2.f;

    private DispatcherPool() {
    }
}
