// Stand-in for WorkManager's StopWorkRunnable (the readable name tasks.StopWorkTask): stops one run with a reason.
package tasks;

import app.account.RequestExecutor;
import app.account.RequestHandle;

public final class StopWorkTask implements Runnable {
    public final RequestExecutor processor;
    public final RequestHandle token;
    public final boolean stopInForeground;
    public final int reason;

    public StopWorkTask(RequestExecutor processor, RequestHandle token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.stopWork(token, reason);
    }
}
