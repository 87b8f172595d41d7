package screens

import kotlin.coroutines.Continuation

/**
 * What a fading screen host shows (CoroutineTask mode 10 compares the chosen one with the shown one
 * and swaps them between a fade-out and a fade-in). No file names its values, so it has no members.
 */
interface Destination

/**
 * The press block CoroutineTask mode 9 hands the tap detector (scope, offset): the state shows the
 * press while the action runs.
 */
class PressHandler(
    private val onPress: () -> Unit,
    private val pressed: r0.s0_2<Any?>,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(scope: Any?, offset: Any?) {
        pressed.value = true
        try {
            onPress()
        } finally {
            pressed.value = false
        }
    }
}
