// Stand-in for androidx.compose.foundation.gestures.FlingCalculator (the name fling.DecayParams the restored code uses):
// the spline deceleration of a fling at a velocity, its friction and physical coefficient, and its estimate
// (FlingInfo: duration, initial velocity, distance).
package fling

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

class DecayParams(friction: Float, density: Float) {
    class Estimate(val velocity: Float, val distance: Float, val durationMillis: Long) {
        fun velocityAt(timeMillis: Long): Float {
            val fraction = if (durationMillis > 0) timeMillis / durationMillis.toFloat() else 1f
            return EasingFunction.at(fraction).velocityCoefficient * sign(velocity) * distance / durationMillis * 1000f
        }
    }

    val friction: Double = friction.toDouble()

    // Gravity (m/s²) × inches per metre × dots per inch × 0.84, as the platform scroller.
    val coefficient: Double = (9.80665f * 39.37f * density * 160f * 0.84f).toDouble()

    fun deceleration(velocity: Float): Double = ln(0.35 * abs(velocity) / (friction * coefficient))

    fun estimate(velocity: Float): Estimate {
        val l = deceleration(velocity)
        val rate = DecayConstants.decelerationRate
        val distance = (friction * coefficient * exp(rate / (rate - 1.0) * l)).toFloat()
        val duration = (1000.0 * exp(l / (rate - 1.0))).toLong()
        return Estimate(velocity, distance, duration)
    }
}
