// Stand-in for androidx.compose.foundation.gestures FlingCalculator's DecelerationRate (the name fling.DecayConstants the
// restored code uses).
package fling

import kotlin.math.ln

object DecayConstants {
    val decelerationRate: Double = ln(0.78) / ln(0.9)
}
