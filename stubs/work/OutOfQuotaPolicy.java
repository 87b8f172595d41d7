// Stand-in for androidx.work.OutOfQuotaPolicy under the name work.OutOfQuotaPolicy (WorkSpecQuery): app.worker.QuotaPolicy is it.
package work;

public interface OutOfQuotaPolicy {
}
