// Stand-in for the merged class the restored code calls e9.ComparisonUtil (only the member they call: normalize, the language tag's normal form).
package e9;
@SuppressWarnings({"unchecked","rawtypes"})
public class ComparisonUtil {
    /** The language tag as the settings compare and apply it (e9.g.F under this name). */
    public static <T> T normalize(java.lang.String p0) { return (T) g.F(p0); }
}
