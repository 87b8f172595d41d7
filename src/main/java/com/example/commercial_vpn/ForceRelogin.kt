package com.example.commercial_vpn

import app.auth3.SessionViewModel
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MainActivity.forceRelogin's body: when a new sign-in is required the reason is logged and the
 * session view model signs out (the shell then shows the sign-in screens); loading shows meanwhile.
 * inProgress lets one run at a time.
 */
internal fun forceRelogin(
    inProgress: AtomicBoolean,
    scope: CoroutineScope,
    format: SimpleDateFormat,
    logs: MutableList<Any?>,
    sessionViewModel: SessionViewModel,
    loading: r0.s0_2<Any?>,
    message: String,
) {
    if (!inProgress.compareAndSet(false, true)) return
    MainActivity.appendLog(format, logs, message)
    loading.value = true
    scope.launch {
        try {
            sessionViewModel.ensureSessionRefreshed()
        } finally {
            loading.value = false
            inProgress.set(false)
        }
    }
}
