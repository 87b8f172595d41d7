// Stand-in for kotlin.comparisons.compareValues and ContextCompat.checkSelfPermission, members of the merged class app.util.ComparisonUtil (its Compose/AndroidX members are not written here).
package app.util;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    // androidx.core.content.ContextCompat.checkSelfPermission
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
