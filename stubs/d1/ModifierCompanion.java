// Stand-in for Compose's Modifier.Companion (the readable name d1.ModifierCompanion the restored code uses): the empty modifier, as d1.n_2.
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class ModifierCompanion extends n_2 {
    public static final d1.ModifierCompanion INSTANCE = new ModifierCompanion();
}
