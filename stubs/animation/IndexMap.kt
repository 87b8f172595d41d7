// Stand-in for androidx.compose.animation.core.DecayAnimationSpec (the name animation.IndexMap the restored code uses):
// decaySpec is the float decay spec it vectorises (a holders.ValueHolder of the fling's fling.DecayParams).
package animation

class IndexMap(val decaySpec: Any?)
