// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.HorizontalAlignElement (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class HorizontalAlignElement {
    public HorizontalAlignElement() {
    }

    /** HorizontalAlignElement(alignment): the node tree has no alignment. */
    public HorizontalAlignElement(Object alignment) {
    }
}
