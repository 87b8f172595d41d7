// Stand-in for the Compose class the UI files call androidx.compose.ui.draw.ShadowGraphicsLayerElement (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.ui.draw;
@SuppressWarnings({"unchecked","rawtypes"})
public class ShadowGraphicsLayerElement {
    /** elevation, shape, clip, ambientColor, spotColor. */
    public float a;
    public Object b;
    public boolean c;
    public long d;
    public long e;
}
