// Stand-in for the Compose class the UI files call app.auth.session.i3_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.auth.session;
@SuppressWarnings({"unchecked","rawtypes"})
public class i3_2 {
    public static Object b(android.view.View view) { return null; }
}
