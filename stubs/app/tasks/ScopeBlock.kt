// Stand-in for the Compose internals merged under the name app.tasks.ScopeBlock (a coroutineScope block over a g0.i_2;
// app.auth.VpnServiceCoroutine kind 6 runs kind 2). The UI stand-in runs no such animation, so the block does nothing.
package app.tasks

import kotlinx.coroutines.CoroutineScope

class ScopeBlock(val owner: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
