// Stand-in for kotlinx.coroutines.CoroutineStart (the name jobs.StartMode the restored code uses; the constants are j8.u_2's).
package jobs;

public final class StartMode {
    public static final j8.u_2 LAZY = j8.u_2.LAZY;

    private StartMode() {
    }
}
