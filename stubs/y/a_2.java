// Stand-in for the Compose class the UI files call y.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package y;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    /** The insets' current values: none (no keyboard or bars under the stand-in). */
    public Insets e() { return new Insets(); }

    /** Compose's Insets: a left, b top, c right, d bottom, in pixels. */
    public static final class Insets {
        public int a, b, c, d;
    }
}
