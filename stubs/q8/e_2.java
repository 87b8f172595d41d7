// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default; the name q8.e_2 the restored code uses).
// The real one is a final object, so this dispatcher hands every dispatch to it.
package q8;

public class e_2 extends schedulers.SchedulerDispatcher {
    public static final e_2 a = new e_2(kotlinx.coroutines.Dispatchers.getDefault());

    e_2(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
