// Stand-in for the Compose class the UI files call g0.p_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package g0;
@SuppressWarnings({"unchecked","rawtypes"})
public class p_2 {
    // the view and the value StateCollector kind 3 hands to g0.f_2 on API 34; inert
    public Object b;

    public Object a() {
        return null;
    }
}
