// Stand-in for androidx.work.DirectExecutor (the name e5.l_2 the restored code uses); INSTANCE is the real one.
package e5;

import androidx.work.DirectExecutor;

public final class l_2 {
    public static final DirectExecutor INSTANCE = DirectExecutor.INSTANCE;

    private l_2() {
    }
}
