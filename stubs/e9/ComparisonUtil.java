// Stand-in for the Compose class the UI files call e9.ComparisonUtil (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e9;
@SuppressWarnings({"unchecked","rawtypes"})
public class ComparisonUtil {
    public static <T> T normalize(java.lang.String p0) { return null; }
}
