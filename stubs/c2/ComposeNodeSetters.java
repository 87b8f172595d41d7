// Stand-in for the Compose class the UI files call c2.ComposeNodeSetters (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package c2;
@SuppressWarnings({"unchecked","rawtypes"})
public class ComposeNodeSetters {
    public static c2.NodeConstructor Constructor;
    public static c2.SetBlock SetCompositeKeyHash;
    public static c2.SetBlock SetMeasurePolicy;
    public static c2.SetBlock SetModifier;
    public static c2.SetBlock SetResolvedCompositionLocals;
}
