// Stand-in for androidx.compose.animation.core.Animatable (the real name; the obfuscated t.b_2 is the same class and its
// base). The node tree runs no frames, so animateTo ends at once on its target.
package androidx.compose.animation.core

open class Animatable<T, V : AnimationVector>(initialValue: T) : t.b_2() {
    var value: T = initialValue
        private set

    var targetValue: T = initialValue
        private set

    override fun d(): Any? = value

    open suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>): Any? {
        this.targetValue = targetValue
        value = targetValue
        return Unit
    }
}
