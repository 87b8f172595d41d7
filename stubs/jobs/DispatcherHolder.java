// Stand-in for kotlinx.coroutines.Dispatchers (the name jobs.DispatcherHolder the restored code uses; defaultDispatcher is Dispatchers.Default; see j8.f0_2).
package jobs;

public final class DispatcherHolder {
    public static final schedulers.SchedulerDispatcher defaultDispatcher = j8.f0_2.a;

    private DispatcherHolder() {
    }
}
