// Stand-in for the Compose class the UI files call x2.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package x2;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    public static <T> T d(long p0) { return null; }
    public static <T> T h(long p0) { return null; }
}
