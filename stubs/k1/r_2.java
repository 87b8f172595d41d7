// Stand-in for the Compose class the UI files call k1.r_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package k1;
@SuppressWarnings({"unchecked","rawtypes"})
public class r_2 extends Brush {
}
