// Stand-in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher (the name schedulers.SchedulerDispatcher the restored
// code uses; Dispatchers.Default, q8.e_2, is one). It hands every dispatch to the real dispatcher it holds.
package schedulers;

public class SchedulerDispatcher extends j8.p_2 {
    protected SchedulerDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
