// Stand-in for androidx.concurrent.futures.ResolvableFuture (the name b3.h_2 the restored code uses; a(listener, executor)
// is addListener).
package b3;

import androidx.concurrent.futures.AbstractResolvableFuture;
import java.util.concurrent.Executor;

public class h_2 extends AbstractResolvableFuture<Object> {
    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
