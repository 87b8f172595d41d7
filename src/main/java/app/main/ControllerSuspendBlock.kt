package app.main

import kotlin.coroutines.Continuation
import provisioning.ProvisioningController

/**
 * The block AuthFlowCoroutine runs under the provisioning controller's lock: kind 18 runs the
 * caller's block as it is, kind 19 hands it the controller.
 */
class ControllerSuspendBlock(
    private val controller: ProvisioningController,
    private val block: Any,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        18 -> (block as suspend () -> Any?)()
        else -> (block as suspend (ProvisioningController) -> Any?)(controller)
    }
}
