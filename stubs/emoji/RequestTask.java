// Stand-in for WorkManager's StartWorkRunnable (the name emoji.RequestTask the restored code uses, kind 3): starts a run
// through the launcher's processor.
package emoji;

import app.account.RequestExecutor;
import app.account.RequestHandle;
import app.navigation.internal.MultiRoleHolder;
import app.worker.RequestPriority;

public final class RequestTask implements Runnable {
    public final MultiRoleHolder launcher;
    public final RequestHandle token;
    public final RequestPriority extras;
    public final int kind;

    public RequestTask(MultiRoleHolder launcher, RequestHandle token, RequestPriority extras, int kind) {
        this.launcher = launcher;
        this.token = token;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((RequestExecutor) launcher.first).startWork(token, extras);
    }
}
