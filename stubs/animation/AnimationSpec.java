// Stand-in for Compose's AnimationSpec (the readable name animation.AnimationSpec the restored code uses): the real-named stand-in's type.
package animation;

public interface AnimationSpec extends androidx.compose.animation.core.AnimationSpec<Object> {
}
