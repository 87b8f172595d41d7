// Stand-in for Compose's PersistentCompositionLocalMap (the name z0.e_2 the restored code uses): set on a node; nothing reads it here.
package z0;

public class e_2 implements CompositionLocalMap, locals.ModifierState {
}
