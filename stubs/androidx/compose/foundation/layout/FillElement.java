// Stand-in for the Compose class the UI files call androidx.compose.foundation.layout.FillElement (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.foundation.layout;
@SuppressWarnings({"unchecked","rawtypes"})
public class FillElement {
    public <T> T commit() { return null; }
}
