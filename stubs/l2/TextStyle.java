// Stand-in for the Compose class the UI files call l2.TextStyle (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package l2;
@SuppressWarnings({"unchecked","rawtypes"})
public class TextStyle {
}
