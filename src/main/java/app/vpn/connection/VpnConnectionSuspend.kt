package app.vpn.connection

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The user's disconnect as a Kotlin suspend call. Kotlin does not see the Java method, which takes
 * its continuation as the last parameter, as suspending; this hands it a frame that resumes the
 * caller.
 */
suspend fun VpnConnectionViewModel.userDisconnect(timeoutMs: Long): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        userDisconnect(timeoutMs, VpnConnectionViewModel.CallerFrame(continuation))
    }
