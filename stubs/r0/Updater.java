// Stand-in for the Compose class the UI files call r0.Updater (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class Updater {
    public static <T> T set(Object p0, r0.Composer p1, Object p2) { return null; }
}
