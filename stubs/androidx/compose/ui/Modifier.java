// Stand-in for the Compose class the UI files call androidx.compose.ui.Modifier (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.ui;
@SuppressWarnings({"unchecked","rawtypes"})
public class Modifier {
}
