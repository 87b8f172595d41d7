// Stand-in for androidx.compose.animation.AndroidFlingSpline (the name fling.EasingFunction the restored code uses): the
// spline of Android's Scroller; at(t) gives the travelled fraction and its rate at time fraction t.
package fling

import kotlin.math.abs

object EasingFunction {
    class SplinePoint(val fraction: Float, val velocityCoefficient: Float)

    private const val SAMPLES = 100
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = 0.175f
    private const val P2 = 0.35f

    private val positions = FloatArray(SAMPLES + 1).also { positions ->
        var xMin = 0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * START_TENSION + x * END_TENSION) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1f - x) * P1 + x * P2) + x * x * x
        }
        positions[SAMPLES] = 1f
    }

    fun at(time: Float): SplinePoint {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return SplinePoint(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocityCoefficient = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return SplinePoint(positions[index] + (time - tInf) * velocityCoefficient, velocityCoefficient)
    }
}
