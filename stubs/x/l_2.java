// Stand-in for the Compose class the UI files call x.l_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package x;
@SuppressWarnings({"unchecked","rawtypes"})
public class l_2 {
    /** tryEmit(interaction) (inert: modifiers keep no interactions) */
    public boolean b(Object interaction) { return true; }
}
