package provisioning

import kotlinx.coroutines.sync.withLock

/**
 * Runs provisioning transitions one at a time; ProvisioningStateHolder builds it with the VPN startup coordinator
 * of the process.
 */
class MutexRunner @JvmOverloads constructor(val coordinator: com.example.commercial_vpn.vpn.VpnStartupCoordinator? = null) {
    val mutex = r8.c_2()

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }
}
