// Stand-in for the Compose class the UI files call androidx.compose.ui.graphics.drawscope.DrawScope (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.ui.graphics.drawscope;
@SuppressWarnings({"unchecked","rawtypes"})
public class DrawScope {
}
