// Stand-in for androidx.work.BackoffPolicy (the name app.worker.BackoffPolicy the restored code uses); each constant holds
// the real one in field policy. app.worker.RetryPolicy and work.BackoffPolicy are other names for it.
package app.worker;

public enum BackoffPolicy implements RetryPolicy, work.BackoffPolicy {
    EXPONENTIAL(androidx.work.BackoffPolicy.EXPONENTIAL),
    LINEAR(androidx.work.BackoffPolicy.LINEAR);

    public final androidx.work.BackoffPolicy policy;

    BackoffPolicy(androidx.work.BackoffPolicy policy) {
        this.policy = policy;
    }

    public static BackoffPolicy of(androidx.work.BackoffPolicy policy) {
        return valueOf(policy.name());
    }
}
