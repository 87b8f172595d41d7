// Stand-in for Compose's Density as the restored code calls it (the name unit.Density): fontScale, TextUnit.toPx and Float.toSp on packed text units.
package unit;

public interface Density {
    float getDensity();

    float fontScale();

    /** An sp text unit in pixels. */
    default float toPx(long textUnit) {
        return TextUnitUtils.rawValue(textUnit) * fontScale() * getDensity();
    }

    /** Pixels as a packed sp text unit. */
    default long toSp(float px) {
        return TextUnitUtils.pack(4294967296L, px / (fontScale() * getDensity()));
    }
}
