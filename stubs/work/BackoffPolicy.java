// Stand-in for androidx.work.BackoffPolicy under the name work.BackoffPolicy (WorkSpecQuery): app.worker.BackoffPolicy is it.
package work;

public interface BackoffPolicy {
}
