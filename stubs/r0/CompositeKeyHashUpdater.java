// Stand-in for the Compose class the UI files call r0.CompositeKeyHashUpdater (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package r0;
@SuppressWarnings({"unchecked","rawtypes"})
public class CompositeKeyHashUpdater {
    public static <T> T update(int p0, r0.Composer p1, int p2, c2.SetBlock p3) { return null; }
}
