// Stand-in for FragmentManager's child state note under the name app.textrange.Checks: counts the reports.
package app.textrange;

public final class Checks {
    public static int reports;

    private Checks() {
    }

    public static void report() {
        reports++;
    }
}
