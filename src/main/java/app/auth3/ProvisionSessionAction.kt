/*
 * Completes the session by passing the epoch binding to manager.controller.
 */
package app.auth3

import provisioning.EpochBinding

suspend fun provisionSession(manager: AuthManager, epoch: EpochBinding) {
    manager.controller.completeSession(epoch)
}
