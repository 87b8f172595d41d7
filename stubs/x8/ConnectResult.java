// Stand-in for okhttp3.internal.connection.RoutePlanner.ConnectResult (the name x8.ConnectResult the restored code uses).
package x8;

public final class ConnectResult {
    public final Plan plan;
    public final Plan nextPlan;
    public final Throwable throwable;

    public ConnectResult(Plan plan, Plan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    // Kotlin's default-argument form: bit 1 leaves nextPlan null, bit 2 throwable.
    public ConnectResult(Plan plan, Plan nextPlan, int defaults) {
        this(plan, (defaults & 2) != 0 ? null : nextPlan, null);
    }
}
