// Stand-in for the Compose class the UI files call y.w_2 (ColumnScopeInstance; generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class w_2 implements metrics.w_2, metrics.ColumnLayoutScope {
    /** ColumnScopeInstance. */
    public static final w_2 a = new w_2();
    public static <T> T a(java.lang.Object p0) { return null; }
}
