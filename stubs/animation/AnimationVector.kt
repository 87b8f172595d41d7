// Stand-in for androidx.compose.animation.core.AnimationVector (the name animation.AnimationVector the restored code uses):
// the components as floats; newVector is a zeroed vector of the same size.
package animation

class AnimationVector(size: Int) {
    private val values = FloatArray(size)

    fun size(): Int = values.size

    operator fun get(index: Int): Float = values[index]

    operator fun set(index: Int, value: Float) {
        values[index] = value
    }

    fun newVector(): AnimationVector = AnimationVector(values.size)
}
