// Stand-in for the Compose class the UI files call d1.ModifierCompanion (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class ModifierCompanion {
    public static d1.ModifierCompanion INSTANCE;
}
