package com.example.commercial_vpn

import app.auth3.SessionViewModel
import app.session.StatusViewModel
import app.trial.AuthScreen
import app.vpn.connection.ConnectionCommand
import app.vpn.connection.ConnectionState
import app.vpn.connection.VpnConnectionViewModel
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MainActivity.stopVpnAndReset's body (the account screen's sign-out, the account marked for
 * deletion, a new sign-in required): the message is logged, a running VPN gets the user's
 * disconnect, the session view model signs out, the sign-in screen shown next is Login with the
 * account's email kept for it, and the access status is read again; loading shows meanwhile.
 * inProgress lets one run at a time.
 */
internal fun stopVpnAndReset(
    inProgress: AtomicBoolean,
    scope: CoroutineScope,
    screen: r0.s0_2<Any?>,
    email: r0.s0_2<Any?>,
    accountEmail: String?,
    statusViewModel: StatusViewModel,
    format: SimpleDateFormat,
    logs: MutableList<Any?>,
    vpnViewModel: VpnConnectionViewModel,
    sessionViewModel: SessionViewModel,
    loading: r0.s0_2<Any?>,
    message: String,
) {
    if (!inProgress.compareAndSet(false, true)) return
    MainActivity.appendLog(format, logs, message)
    loading.value = true
    if (vpnViewModel.state().phase != ConnectionState.DISCONNECTED) vpnViewModel.send(ConnectionCommand.INSTANCE)
    scope.launch {
        try {
            if (sessionViewModel.ensureSessionRefreshed().isSuccess) {
                screen.value = AuthScreen.Login
                if (!accountEmail.isNullOrEmpty()) email.value = accountEmail
            }
            statusViewModel.reload()
        } finally {
            loading.value = false
            inProgress.set(false)
        }
    }
}
