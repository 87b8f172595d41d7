// Stand-in for the Compose class the UI files call m1.d_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m1;
@SuppressWarnings({"unchecked","rawtypes"})
public class d_2 {
    /** drawContext. */
    public app.navigation.internal.a1_2 u() { return new app.navigation.internal.a1_2(); }
    public <T> T d() { return null; }
}
