// Stand-in for androidx.compose.animation.core.VectorizedFloatDecaySpec (the name decay.ActionCallbackWrapper the restored
// code uses, kind 6): the float decay spec (holder) applied per component, with its reused scratch vectors.
package decay

import animation.AnimationVector
import fling.DecayParams
import holders.ValueHolder

class ActionCallbackWrapper(val kind: Int, val holder: Any?) {
    var targetVector: AnimationVector? = null
    var velocityVector: AnimationVector? = null
    var valueVector: AnimationVector? = null

    fun velocityFromNanos(playtimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        val velocities = velocityVector ?: initialValue.newVector().also { velocityVector = it }
        val params = (holder as ValueHolder).value as DecayParams
        for (i in 0 until velocities.size()) {
            velocities[i] = params.estimate(initialVelocity[i]).velocityAt(playtimeNanos / 1_000_000L)
        }
        return velocities
    }
}
