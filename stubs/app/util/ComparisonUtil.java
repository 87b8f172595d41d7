// Stand-in for kotlin.comparisons.compareValues, one member of the merged class app.util.ComparisonUtil (its Compose/AndroidX members are not written here).
package app.util;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
