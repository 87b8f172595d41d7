package app.support

import java.util.LinkedHashMap

class SuspendLambdaBlock(
    val inner: suspend (ScopedState) -> Any?,
    val caseId: Int
) : suspend (ScopedState) -> ScopedState {

    override suspend fun invoke(value: ScopedState): ScopedState {
        when (caseId) {
            0 -> {
                // Run the transform, then freeze the state it returned
                val current = inner(value) as ScopedState
                current.frozen.flag.set(true)
                return current
            }

            else -> {
                // Hand the transform a mutable copy and return that copy
                val map = value.asMap()
                // The copy is a separate map in the same iteration order, so edits made by inner
                // never reach the map behind value.
                val map1 = LinkedHashMap(map)
                val j = ScopedState(map1, false)
                // The value inner returns is ignored; only its edits to j are returned.
                inner(j)
                return j
            }
        }
    }
}
