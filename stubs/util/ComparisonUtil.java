// Stand-in for kotlin.comparisons.compareValues, one member of the merged class util.ComparisonUtil (its Compose/AndroidX members are not written here).
package util;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
