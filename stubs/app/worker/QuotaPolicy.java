// Stand-in for androidx.work.OutOfQuotaPolicy (the name app.worker.QuotaPolicy the restored code uses); each constant holds
// the real one in field policy. work.OutOfQuotaPolicy is another name for it.
package app.worker;

import androidx.work.OutOfQuotaPolicy;

public enum QuotaPolicy implements work.OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST),
    DROP_WORK_REQUEST(OutOfQuotaPolicy.DROP_WORK_REQUEST);

    public final OutOfQuotaPolicy policy;

    QuotaPolicy(OutOfQuotaPolicy policy) {
        this.policy = policy;
    }

    public static QuotaPolicy of(OutOfQuotaPolicy policy) {
        return valueOf(policy.name());
    }
}
