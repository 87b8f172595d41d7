// Stand-in for kotlin.comparisons.ComparisonsKt (the name comparison.Comparisons the restored code uses).
package comparison;

public final class Comparisons {
    private Comparisons() {
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
