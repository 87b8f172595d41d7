// Stand-in for Compose's CompositionLocalMap (the readable name locals.ModifierState the restored code uses): z0.e_2 implements it.
package locals;

public interface ModifierState {
}
