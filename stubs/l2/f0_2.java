// Stand-in for the Compose class the UI files call l2.f0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class f0_2 {
    /** TextLayoutResult: layoutInput. */
    public l2.TextLayoutInput a;
    /** getLineForOffset. */
    public int e(int offset) { return 0; }
    /** getParagraphDirection. */
    public w2.h_2 a(int offset) { return null; }
    /** getBidiRunDirection. */
    public w2.h_2 i(int offset) { return null; }
}
