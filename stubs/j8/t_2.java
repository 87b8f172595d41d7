// Stand-in for kotlinx.coroutines.CoroutineScope (the name j8.t_2 the restored code uses).
package j8;

import kotlin.coroutines.CoroutineContext;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext h() {
        return getCoroutineContext();
    }
}
