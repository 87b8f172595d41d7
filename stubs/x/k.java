// Stand-in for the Compose class the UI files call x.k (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package x;
@SuppressWarnings({"unchecked","rawtypes"})
public class k {
    /** interactions (none: modifiers keep no interactions) */
    public m8.i_2 a() { return (collector, continuation) -> kotlin.Unit.INSTANCE; }
}
