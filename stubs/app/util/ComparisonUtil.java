// Stand-in for kotlin.comparisons.compareValues and Compose's stringResource (stringRes, as e9.g.H), members of the merged class app.util.ComparisonUtil.
package app.util;

public final class ComparisonUtil {
    private ComparisonUtil() {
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
