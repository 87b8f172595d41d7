/*
 * Runs a retried hard stop of the AWG engine process alongside a normal stop. hardStopAwg first
 * runs the holder's action. It then makes up to three calls to attemptHardStop and records the
 * outcome in shared atomics that the caller reads, quitting early once the caller sets
 * stopRequested. Each attempt finds the engine pid and pairs it with its start time. It then
 * broadcasts a permission-guarded hard-stop intent and polls every 25 ms until the confirmer
 * accepts the process state or two seconds pass.
 */
package com.example.commercial_vpn.vpn

import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.SystemClock
import app.auth4.ListUtils
import app.navigation.internal.MultiRoleHolder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import provisioning.ProvisioningFiles

internal suspend fun hardStopAwg(
    holder: MultiRoleHolder,
    stopRequested: AtomicBoolean,
    stopSucceeded: AtomicBoolean,
    runtimeTicket: String?,
    administrative: Boolean,
    lastError: AtomicReference<Throwable?>,
) {
    (holder.action as suspend () -> Unit)()
    // The flags are checked before every attempt, so a caller that sets stopRequested ends the
    // loop at the next check. Three attempts allow at most two 250 ms waits between them.
    repeat(3) { attempt ->
        if (stopRequested.get() || stopSucceeded.get()) return
        // These casts run outside runCatching, so a holder whose delegates are not of these types
        // makes hardStopAwg itself throw.
        val engine = holder.delegate as MultiRoleHolder
        val context = engine.delegate as Context
        runCatching { attemptHardStop(engine, context, runtimeTicket, administrative) }
            .onSuccess {
                if (it) {
                    stopSucceeded.set(true)
                    lastError.set(null)
                } else {
                    // A false result means either that no scope was given or that no engine pid
                    // was found; the attempt is recorded as an error and retried.
                    lastError.set(IllegalStateException("AWG engine process was not found"))
                }
            }
            .onFailure { lastError.set(it) }
        if (attempt + 1 < 3 && !stopRequested.get() && !stopSucceeded.get()) {
            delay(250L)
        }
    }
}

private fun attemptHardStop(
    engine: MultiRoleHolder,
    context: Context,
    runtimeTicket: String?,
    administrative: Boolean,
): Boolean {
    // Exactly one scope must be set. With neither a ticket nor the administrative flag the call
    // returns false, and with both it throws.
    if (runtimeTicket == null && !administrative) return false
    if (runtimeTicket != null && administrative) {
        throw IllegalStateException("AWG hard-stop scope is ambiguous")
    }
    val pid = ListUtils.findEngineProcessId(
        engine.runningProcesses(),
        context.packageName,
        Process.myUid(),
        Process.myPid(),
    ) ?: return false
    // The start time is kept with the pid so that a later process reusing the same pid can be told
    // apart, as the checks before the kill do.
    val startTime = MultiRoleHolder.readProcStartTime(pid)
        ?: throw IllegalStateException("AWG engine process identity could not be captured")
    val identity = HardStopConfirmer(startTime, pid)
    val intent = Intent("com.example.commercial_vpn.awg.ACTION_HARD_STOP")
        .setPackage(context.packageName)
        .putExtra("extra_awg_hard_stop_administrative", administrative)
    runtimeTicket?.let { intent.putExtra("extra_awg_runtime_ticket", it) }
    context.sendBroadcast(intent, context.packageName + ".permission.INTERNAL_VPN_IPC")
    // Both limits are measured from the broadcast: the kill fallback becomes allowed after 500 ms,
    // and the loop gives up after 2000 ms, about 80 polls at 25 ms.
    val wildcardAt = SystemClock.elapsedRealtime() + 500L
    val deadline = SystemClock.elapsedRealtime() + 2000L
    var wildcardFired = false
    while (true) {
        val processes = engine.runningProcesses()
        // Collects the distinct pids of this uid whose process name starts with the package name
        // followed by ':'.
        val remaining = processes.asSequence()
            .filter { it.uid == Process.myUid() }
            .filter { it.processName.startsWith((engine.delegate as Context).packageName + ":") }
            .map { it.pid }
            .distinctBy { it }
            .toList()
        if (identity.shouldForceStop(MultiRoleHolder.readProcStartTime(pid), remaining)) {
            return true
        }
        val now = SystemClock.elapsedRealtime()
        if (now >= deadline) throw IllegalStateException("AWG engine process did not terminate in time")
        // An administrative stop that has not taken effect falls back to killing the verified engine process.
        if (administrative && !wildcardFired && now >= wildcardAt) {
            // Just before killing, the code checks again that the same pid is the engine, that its
            // start time is unchanged and that ProvisioningFiles.isNotProvisioned holds. Any
            // mismatch throws and ends this attempt.
            val currentPid = ListUtils.findEngineProcessId(
                processes,
                context.packageName,
                Process.myUid(),
                Process.myPid(),
            )
            if (currentPid != pid) {
                throw IllegalStateException("AWG engine identity changed before wildcard hard-stop")
            }
            if (MultiRoleHolder.readProcStartTime(pid) != startTime) {
                throw IllegalStateException("AWG engine process identity changed before wildcard hard-stop")
            }
            if (!ProvisioningFiles.isNotProvisioned(context)) {
                throw IllegalStateException("AWG administrative hard-stop authorization was revoked")
            }
            Process.killProcess(pid)
            // Limits the kill to once per attempt; polling then goes on until confirmation or the
            // deadline.
            wildcardFired = true
        }
        // The loop blocks without suspending, so cancelling the coroutine does not interrupt an
        // attempt already running.
        Thread.sleep(25L)
    }
}
