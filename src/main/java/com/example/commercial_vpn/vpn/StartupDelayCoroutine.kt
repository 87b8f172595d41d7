package com.example.commercial_vpn.vpn

import kotlinx.coroutines.delay

/** Waits one second before continuing. */
internal val startupDelayBlock: suspend () -> Unit = {
    delay(1000L)
}

/** Always fails with a NullPointerException. */
internal val failingBlock: suspend () -> Unit = {
    throw NullPointerException()
}
