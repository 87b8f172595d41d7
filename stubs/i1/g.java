// Stand-in for the Compose class the UI files call i1.g (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package i1;
@SuppressWarnings({"unchecked","rawtypes"})
public class g extends androidx.compose.ui.focus.b_2 {
}
