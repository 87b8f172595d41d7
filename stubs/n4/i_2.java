// Stand-in for the Compose class the UI files call n4.i_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package n4;
@SuppressWarnings({"unchecked","rawtypes"})
public class i_2 {
    public static Object e;
}
