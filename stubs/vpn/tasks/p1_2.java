// Stand-in for the Compose class the UI files call vpn.tasks.p1_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package vpn.tasks;
@SuppressWarnings({"unchecked","rawtypes"})
public class p1_2 {
    public static Object d(Object scope, Object context, Object block, int defaults) { return null; }
}
