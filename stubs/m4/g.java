// Stand-in for the Compose class the UI files call m4.g (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package m4;
@SuppressWarnings({"unchecked","rawtypes"})
public class g {
    /** The entry's destination and arguments. */
    public Object e;
    public Object f;
}
