/*
 * Converts between sp and dp through two lookup tables of equal, nonzero length that pair each sp
 * value with a dp value. Both directions go through o4.c_2.c with the tables in opposite order.
 * Equality and hash compare the array contents, not identity.
 */
package fontscale;

import androidx.lifecycle.h0_2;

import java.util.Arrays;

public final class FontScaleConverter implements FontScale {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Mismatched or empty arrays are rejected through h0_2.r; if that returns, throw null
        // still ends construction with an exception.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            h0_2.r("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are kept as given, not copied, so later changes to them alter conversions and
        // equality.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float spToDp(float sp) {
        return o4.c_2.c(sp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float dpToSp(float dp) {
        // The same call as spToDp with the two tables swapped, giving the reverse direction.
        return o4.c_2.c(dp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the sp-array hash plus the dp-array hash, consistent with equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromSpValuesArrayText = Arrays.toString(this.fromSpValues);
        fromSpValuesArrayText.getClass();
        String toDpValuesArrayText = Arrays.toString(this.toDpValues);
        toDpValuesArrayText.getClass();
        return "FontScaleConverter{fromSpValues=" + fromSpValuesArrayText + ", toDpValues=" + toDpValuesArrayText + "}";
    }
}
