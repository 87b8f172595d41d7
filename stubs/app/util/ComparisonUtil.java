// Stand-in for kotlin.comparisons.compareValues, one member of the merged class app.util.ComparisonUtil (its Compose/AndroidX members are not written here).
package app.util;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    /** ServersViewModel.selectServer's order of one tier: e9.g.m, the servers' order, under another merged name. */
    public static java.util.Comparator pickIndex(java.util.ArrayList servers) {
        return e9.g.m(servers);
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
