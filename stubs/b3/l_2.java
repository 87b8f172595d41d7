// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (the name b3.l_2 the restored code uses;
// e is its delegate future).
package b3;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class l_2 implements ListenableFuture<Object> {
    public final h_2 e = new h_2();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return e.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return e.isCancelled();
    }

    @Override
    public boolean isDone() {
        return e.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return e.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return e.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        e.addListener(listener, executor);
    }
}
