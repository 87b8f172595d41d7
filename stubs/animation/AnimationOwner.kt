// Stand-in for androidx.compose.animation.core.TwoWayConverter (the name animation.AnimationOwner the restored code uses).
package animation

class AnimationOwner(val toVector: (Any?) -> AnimationVector, val fromVector: (AnimationVector) -> Any?)
