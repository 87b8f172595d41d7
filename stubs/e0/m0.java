// Stand-in for the Compose class the UI files call e0.m0 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package e0;
@SuppressWarnings({"unchecked","rawtypes"})
public class m0 {
    /** Handle.Cursor. */
    public static final Object Cursor = new Object();
}
