// Stand-in for the Compose class the UI files call a3.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a3;
@SuppressWarnings({"unchecked","rawtypes"})
public class c_2 {
    public static y7.c_2 g;
}
