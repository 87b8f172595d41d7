package provisioning

import com.example.commercial_vpn.vpn.XrayVpnContinuation
import kotlinx.coroutines.sync.withLock

/**
 * Serialized by the mutex; returns false early, otherwise whatever authFlow.connect returns.
 */
public suspend fun ProvisioningController.connect(token: XrayVpnContinuation): Boolean =
    mutex.withLock {
        // A retained inactive state with no stored credentials refuses the connect.
        if (retainInactive && !credentialStore.hasCredentials()) {
            return@withLock false
        }
        retainInactive = false
        // Reports the VPN as inactive before the generation advances and the transition starts.
        _vpnActiveFlow.value = false
        advanceGeneration()
        runNetworkTransition {
            authFlow.connect(token)
        }
    }
