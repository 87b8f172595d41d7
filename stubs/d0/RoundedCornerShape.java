// Stand-in for the Compose class the UI files call d0.RoundedCornerShape (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d0;
@SuppressWarnings({"unchecked","rawtypes"})
public class RoundedCornerShape {
}
