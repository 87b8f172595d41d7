// Stand-in for the Compose class the UI files call o0.i3_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package o0;
@SuppressWarnings({"unchecked","rawtypes"})
public class i3_2 {
    /** its interaction source (a(): the interactions). */
    public x.k q = new x.k();
}
