// Stand-in for the Compose class the UI files call c2.ComposeNodeSetters (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;
@SuppressWarnings({"unchecked","rawtypes"})
public class ComposeNodeSetters {
    public static Object Constructor = null;
    public static Object SetCompositeKeyHash = null;
    public static Object SetMeasurePolicy = null;
    public static Object SetModifier = null;
    public static Object SetResolvedCompositionLocals = null;
}
