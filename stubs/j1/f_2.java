// Stand-in for the Compose class the UI files call j1.f_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package j1;
@SuppressWarnings({"unchecked","rawtypes"})
public class f_2 {
    public static <T> T d(java.lang.Object p0) { return null; }
    public static <T> T b(java.lang.Object p0) { return null; }
}
