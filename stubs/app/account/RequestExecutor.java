// Stand-in for WorkManager's Processor (the name app.account.RequestExecutor the restored code uses): starts and stops runs.
package app.account;

import app.worker.RequestPriority;
import java.util.LinkedHashSet;
import java.util.Set;

public class RequestExecutor {
    public final Set<RequestHandle> running = new LinkedHashSet<>();

    public boolean startWork(RequestHandle token, RequestPriority extras) {
        return running.add(token);
    }

    public boolean stopWork(RequestHandle token, int reason) {
        return running.remove(token);
    }
}
