package app.effects

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shell's LaunchedEffect(signInCount) over its nav controller (ConnectionUtilKt.showConnectionScreen).
 * signInCount counts the sign-ins required since the start (MainActivity's counter, which
 * LoginRetryTrigger bumps): after one, the shell opens on its home route again, its back stack
 * cleared, instead of the tab the signed-out user had left.
 */
class LaunchedFunctionState(
    private val signInCount: Long,
    private val nav: m4.t_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (signInCount <= 0L || nav.currentRoute() == HOME_ROUTE) return
        nav.navigate(HOME_ROUTE, y7.c_2 { options ->
            (options as m4.x_2).d = nav.c?.i ?: 0
            kotlin.Unit
        })
    }

    private companion object {
        const val HOME_ROUTE = "main_connection_screen"
    }
}
