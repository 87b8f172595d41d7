// Stand-in for the Compose class the UI files call b6.c_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
// A suspend block: kind 9 is WorkManager's foreground step of a worker start (the served WorkManager runs workers); the
// (value, animatable, state, state, completion) form is a ripple/indication update and the (handler, session, reset,
// completion) form the text input session's start, both Compose internals the stand-in composer never reaches.
package b6

class c_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    completion: Any?,
    private val kind: Int,
    private val flag: Boolean,
) : suspend (Any?) -> Unit {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Any?) : this(a, b, c, d, completion, -1, false)

    constructor(a: Any?, b: Any?, c: Any?, completion: Any?) : this(a, b, c, null, completion, -2, false)

    override suspend fun invoke(scope: Any?) {
        throw UnsupportedOperationException("b6.c_2 kind $kind")
    }
}
