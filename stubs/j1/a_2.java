// Stand-in for the Compose class the UI files call j1.a_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package j1;
@SuppressWarnings({"unchecked","rawtypes"})
public class a_2 {
    // Size.width / Size.height of a packed Size
    public static float b(long size) { return Float.intBitsToFloat((int) (size >> 32)); }
    public static float c(long size) { return Float.intBitsToFloat((int) size); }
}
