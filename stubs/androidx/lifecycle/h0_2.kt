// Stand-in for the Kotlin compiler's outlined throw helpers (error(), require(), check(), when's
// NoWhenBranchMatchedException, index checks) that the restored code calls under the name androidx.lifecycle.h0_2.
package androidx.lifecycle

import java.io.IOException

object h0_2 {
    // when without a matching branch
    @JvmStatic
    fun b(): Nothing = throw NoWhenBranchMatchedException()

    // require(false) / throw IllegalArgumentException(message)
    @JvmStatic
    fun r(message: String): Nothing = throw IllegalArgumentException(message)

    // check(false) / error(message)
    @JvmStatic
    fun t(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun u(message: String): Nothing = throw IOException(message)

    @JvmStatic
    fun o(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun h(a: String, b: Int, c: String, d: Int, e: String): Nothing = throw IndexOutOfBoundsException(a + b + c + d + e)
}
