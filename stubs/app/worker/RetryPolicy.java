// Stand-in for androidx.work.BackoffPolicy under the name app.worker.RetryPolicy (WorkDbQuery): app.worker.BackoffPolicy is it.
package app.worker;

public interface RetryPolicy {
}
