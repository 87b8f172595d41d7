// Stand-in for kotlin.comparisons.compareValues, one member of the merged class util.ComparisonUtil (its Compose/AndroidX members are not written here).
package util;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** stringResource(id) from the app's resources (e9.g.H). */
    public static String stringResource(int id, Object composer) {
        return e9.g.H(id, (r0.o_2) composer);
    }

    private static vector.ImageVector infoIcon;

    /** Icons.Outlined.Info, built once (the node tree draws no vectors, so it holds no path). */
    public static vector.ImageVector infoIcon() {
        if (infoIcon == null) {
            infoIcon = new vector.ImageVectorBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return infoIcon;
    }
}
