// Stand-in for the WorkManager utility the restored code calls n5.b_2 (a: the step app.auth.DispatchTask kind 8 runs
// on a f5.o_2). The served WorkManager runs its own; this copy only builds and does nothing.
package n5;

public final class b_2 {
    private b_2() {
    }

    public static void a(f5.o_2 workManager) {
    }
}
