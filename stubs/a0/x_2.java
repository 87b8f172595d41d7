// Stand-in for the Compose class the UI files call a0.x_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a0;
@SuppressWarnings({"unchecked","rawtypes"})
public class x_2 {
    /** Saver(save, restore): kind picks the merged form. */
    public x_2(Object save, int kind, Object restore) {}
}
