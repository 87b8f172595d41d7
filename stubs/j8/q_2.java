// Stand-in for kotlinx.coroutines.Job.Key (the name j8.q_2.e the restored code uses).
package j8;

import kotlin.coroutines.CoroutineContext;

public final class q_2 {
    public static final CoroutineContext.Key<kotlinx.coroutines.Job> e = kotlinx.coroutines.Job.Key;

    private q_2() {
    }
}
