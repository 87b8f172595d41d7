// Stand-in for androidx.work.impl.utils.SerialExecutorImpl (the name n5.j_2 the restored code uses, built with kind 0);
// is the real one.
package n5;

import androidx.work.impl.utils.SerialExecutorImpl;
import java.util.concurrent.Executor;

public final class j_2 extends SerialExecutorImpl {
    public j_2(Executor executor, int kind) {
        super(executor);
    }
}
