// Stand-in for the Compose class the UI files call q2.j_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package q2;
@SuppressWarnings({"unchecked","rawtypes"})
public class j_2 {
    /** resolve(request): the typeface as a state (none here). */
    public r0.c2_2<Object> a(b0_2 request) {
        return () -> null;
    }

    /** resolve(fontFamily, weight, style, synthesis): the platform's default typeface (text is not laid out here). */
    public app.tasks2.e0_2 b(i_2 fontFamily, s_2 fontWeight, int fontStyle, int fontSynthesis) {
        return new app.tasks2.d0_2(android.graphics.Typeface.DEFAULT);
    }
}
