// Stand-in for androidx.compose.animation.core.AnimationVector (the real name).
package androidx.compose.animation.core;

public abstract class AnimationVector {
}
