/*
 * Has no fields, so every instance equals every other and DEFAULT serves as the shared instance;
 * the policy values exist only as constants inside hashCode and toString.
 */
package app.auth4;

public final class RetryPolicy {

    public static final RetryPolicy DEFAULT = new RetryPolicy();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryPolicy)) {
            return false;
        }
        return true;
    }

    // Hash over the fixed policy values: maxAttempts, totalBudgetMs, baseBackoffMs, jitterFractionPct.
    public final int hashCode() {
        return Integer.hashCode(25) + r0.t0_2.f(r0.t0_2.f(Integer.hashCode(3) * 31, 31, 30000L), 31, 500L);
    }

    public final String toString() {
        return "RetryPolicy(maxAttempts=3, totalBudgetMs=30000, baseBackoffMs=500, jitterFractionPct=25)";
    }
}
