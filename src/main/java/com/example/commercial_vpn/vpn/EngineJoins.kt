package com.example.commercial_vpn.vpn

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The engine-side Kotlin files name the tree's classes by other names; these join them.

/** The VPN network's state as AccountTeardownCoroutine polls it (ListUtils.readLinkState). */
typealias XrayStateCheck = LinkState

/** The VPN link's state as VpnConnectLambda names it (runtime.readRuntimeState). */
typealias RuntimeState = LinkState

/** The call as a Kotlin suspend call: the Java interface takes the frame it may suspend on. */
internal suspend operator fun SuspendCall.invoke(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(SuspendCallFrame(continuation)) }
