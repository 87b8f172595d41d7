package app.auth

import app.auth3.DeviceManagementActivationState
import app.auth3.DeviceManagementViewModel
import app.vpn.connection.FallbackRequest
import app.vpn.connection.VpnConnectionViewModel
import com.example.commercial_vpn.vpn.ConnectionTarget
import com.example.commercial_vpn.vpn.ProbeObservation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import provisioning.AccountLease

// CoroutineTask's members of the classes it is joined to, under the names it reads.

/** The device action's status: the view model's activation state. */
internal val DeviceManagementViewModel.status: m8.c1_2 get() = _state

/** The device action: the block SessionViewModelFactory hands the view model. */
internal val DeviceManagementViewModel.action: Any? get() = ioScope

internal val DeviceManagementActivationState.isActive: Boolean get() = busy

/** The fallback request's generation is the intent generation its connect runs under. */
internal val FallbackRequest.requestedAt: Long get() = generation

/** The connect as a Kotlin suspend call: the Java method takes its continuation as the last parameter. */
internal suspend fun VpnConnectionViewModel.connect(target: ConnectionTarget, intentGeneration: Long, lease: AccountLease?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        connect(target, intentGeneration, lease, VpnConnectionViewModel.CallerFrame(continuation))
    }

/** A probe's source address is the local address its socket used. */
internal val ProbeObservation.sourceAddress: String? get() = localAddress

/** A probe verified TLS when its handshake authenticated the server. */
internal val ProbeObservation.tlsVerified: Boolean get() = authenticated

/** The tunnel's own addresses: the source addresses a probe through the tunnel may use. */
internal val com.example.commercial_vpn.vpn.TunnelVerificationContext.expectedAddresses: List<String> get() = tunnelAddresses

/** Verification means something only when the verifier's own traffic is routed through the tunnel. */
internal val com.example.commercial_vpn.vpn.TunnelVerificationContext.verifyRequired: Boolean get() = verifierUidRoutedThroughTunnel

internal val com.example.commercial_vpn.vpn.VerifierTarget.host: String get() = ip

internal val com.example.commercial_vpn.vpn.VerifierTarget.serverName: String get() = sniHost
