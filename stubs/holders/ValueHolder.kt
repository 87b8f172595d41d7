// Stand-in for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (the name holders.ValueHolder the restored code
// uses): the float decay spec, holding the fling calculator (a fling.DecayParams) as value.
package holders

class ValueHolder(val value: Any?)
