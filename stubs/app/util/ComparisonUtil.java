// Stand-in for kotlin.comparisons.compareValues, Compose's stringResource (stringRes, as e9.g.H) and ContextCompat.checkSelfPermission, members of the merged class app.util.ComparisonUtil.
package app.util;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    /** ServersViewModel.selectServer's order of one tier: e9.g.m, the servers' order, under another merged name. */
    public static java.util.Comparator pickIndex(java.util.ArrayList servers) {
        return e9.g.m(servers);
    }

    // androidx.core.content.ContextCompat.checkSelfPermission
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** stringResource(id). */
    public static String stringRes(int id, app.runtime.Composer composer) {
        return e9.g.H(id, (r0.o_2) composer);
    }
}
