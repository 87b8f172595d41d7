// Stand-in for the Compose class the UI files call n0.p_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package n0;
@SuppressWarnings({"unchecked","rawtypes"})
public class p_2 {
    public Source q;

    public static class Source {
        public n8.z_2 a() { return null; }
    }
}
