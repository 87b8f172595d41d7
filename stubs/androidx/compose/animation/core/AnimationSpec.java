// Stand-in for androidx.compose.animation.core.AnimationSpec (the real name).
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
