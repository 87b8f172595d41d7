package com.example.commercial_vpn.vpn

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

/**
 * The main process's status query to the :awg engine (VpnSuspendTask kinds 10 and 11): the reply completes the
 * deferred held in pendingQuery.
 */
interface AwgStatusClient {
    val context: Context
    val pendingQuery: AtomicReference<Any?>

    fun log(message: String)

    suspend fun request(reason: String, force: Boolean): Any?
}
