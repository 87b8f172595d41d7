/*
 * Runs one of the owner core's loops in the coroutine: case 0 calls primaryLoop.h(), and any other
 * case calls secondaryLoop.a().
 */
package app.auth.session

import kotlinx.coroutines.CoroutineScope

class ServiceLoopCoroutine(
    val owner: VpnCoreService,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val core = owner.core
        when (caseId) {
            0 -> core.primaryLoop.h()
            else -> core.secondaryLoop.a()
        }
    }
}
