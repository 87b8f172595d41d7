// Stand-in for androidx.compose.animation.core.Animation (the name animation.UpdateInfo the restored code uses).
package animation

interface UpdateInfo {
    fun valueAt(playtimeNanos: Long): Any?

    fun velocityVectorAt(playtimeNanos: Long): AnimationVector

    fun isInfinite(): Boolean

    fun duration(): Long

    fun owner(): AnimationOwner

    fun target(): Any?

    fun isFinishedAt(playtimeNanos: Long): Boolean = playtimeNanos >= duration()
}
