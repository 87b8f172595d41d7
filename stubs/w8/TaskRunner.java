// Stand-in for okhttp3.internal.concurrent.TaskRunner (the name w8.TaskRunner the restored code uses): a view of the real runner.
package w8;

public final class TaskRunner {
    public final okhttp3.internal.concurrent.TaskRunner real;

    public TaskRunner(okhttp3.internal.concurrent.TaskRunner real) {
        this.real = real;
    }

    public okhttp3.internal.concurrent.TaskQueue newQueue() {
        return real.newQueue();
    }
}
