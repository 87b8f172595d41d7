// Stand-in for Compose's MonotonicFrameClock (the name r0.o0_2 the restored code uses): n is withFrameNanos.
package r0

interface o0_2 {
    suspend fun <R> n(onFrame: (Long) -> R): R
}
