// Stand-in for androidx.concurrent.futures.DirectExecutor (the name app.worker.NoopAction.INSTANCE the restored code
// uses): runs each command on the calling thread.
package app.worker;

import java.util.concurrent.Executor;

public final class NoopAction implements Executor {
    public static final NoopAction INSTANCE = new NoopAction();

    private NoopAction() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
