// Stand-in for the Compose class the UI files call d1.ComposedModifierKt (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class ComposedModifierKt {
    public static <T> T materialize(Object p0, r0.Composer p1) { return null; }
    public static <T> T composed(androidx.compose.foundation.layout.FillElement p0, Object p1) { return null; }
}
