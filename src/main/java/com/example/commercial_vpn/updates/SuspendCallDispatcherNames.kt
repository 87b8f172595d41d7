package com.example.commercial_vpn.updates

import app.vpn.connection.VpnConnectionViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// SuspendCallDispatcher's members of the classes it is joined to, under the names it reads.

/** The bounded user disconnect as a Kotlin suspend call: the Java method takes its frame as the last parameter. */
internal suspend fun VpnConnectionViewModel.userDisconnect(timeoutMs: Long): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        userDisconnect(timeoutMs, VpnConnectionViewModel.CallerFrame(continuation))
    }
