// Stand-in for the kotlinx.coroutines builders launch and runBlocking (the name jobs.Builders the restored code uses; see j8.w_2).
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class Builders {
    protected Builders() {
    }

    // launch(scope, context, start, block) with the defaults mask of launch$default (1: context, 2: start)
    public static j8.l1_2 launch(CoroutineScope scope, CoroutineContext context, j8.u_2 start, Function2 block, int mask) {
        return j8.w_2.x(scope, context, start, block, mask);
    }

    // runBlocking(context, block)
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return j8.w_2.B(context, block);
    }
}
