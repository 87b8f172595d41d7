// Stand-in for Compose's CompositionLocalMap (the readable name z0.CompositionLocalMap the restored code uses).
package z0;

public interface CompositionLocalMap {
}
