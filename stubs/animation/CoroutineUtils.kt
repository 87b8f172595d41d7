// Stand-in for androidx.compose.animation.core.AnimationVectorsKt.copy (the name animation.CoroutineUtils the restored code uses).
package animation

object CoroutineUtils {
    fun copy(vector: AnimationVector): AnimationVector =
        vector.newVector().also { copy -> for (i in 0 until vector.size()) copy[i] = vector[i] }
}
