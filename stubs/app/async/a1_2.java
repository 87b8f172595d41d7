// Stand-in for the Compose class the UI files call app.async.a1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package app.async;
@SuppressWarnings({"unchecked","rawtypes"})
public class a1_2 {
    public void a(Object value) {}
}
