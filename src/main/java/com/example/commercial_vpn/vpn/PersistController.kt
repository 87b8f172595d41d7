/*
 * Coordinates the Xray VPN runtime between the app code that asks for a start or stop and the Xray
 * service that carries it out. Each request is issued as a ledger command, sent to the service by
 * intent, and awaited until the service reports back through onStartConfirmed or onStopConfirmed.
 * Inside the service, handleCommand runs the start sequence (DNS filtering, validation, TUN setup,
 * optional descriptor handoff, native start) or the stop sequence, and checks again at each stage
 * whether the command is still current. All shared state lives in the service's statics, reached
 * through XrayServiceStatics and guarded by three locks plus compare-and-set on the pending slots.
 * XrayRuntimeController exposes the same operations to Java callers, and PersistXrayCore adapts
 * them to the core controller interface.
 */
package com.example.commercial_vpn.vpn

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.system.OsConstants
import android.util.Log
import androidx.core.content.ContextCompat
import app.tasks.DispatchTask
import com.example.commercial_vpn.BuildConfig
import com.example.commercial_vpn.vpn.XrayServiceStatics as XrayVpnService
import com.example.commercial_vpn.vpn.XrayVpnService as XrayService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull
import java.net.InetAddress
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/**
 * Holds no fields of its own, so its methods share state only through XrayServiceStatics.
 */
object PersistController {
    /**
     * Picks the runtime implementation. With a context it first tries the donor bridge through
     * reflection and falls back to the legacy adapter if that fails. With a null context it goes
     * straight to the legacy adapter.
     */
    fun createRuntimeBridge(context: Context?): TunnelRuntime {
        if (context != null) {
            val donorRuntime = runCatching {
                // The factory is looked up by name and signature at run time. A missing method, an
                // exception thrown inside create, or a failed cast to TunnelRuntime all land in
                // getOrElse below, not in the caller.
                val method = DonorLibXrayBridgeFactory::class.java.getDeclaredMethod(
                    "create",
                    Context::class.java,
                    kotlin.jvm.functions.Function0::class.java,
                    kotlin.jvm.functions.Function1::class.java
                )
                // The receiver is null, so create is called as a static method. The first lambda
                // reads the service's tunnel helper on each call, and the second routes bridge
                // diagnostics into this object's log with a fixed prefix.
                method.invoke(
                    null,
                    context,
                    { XrayService.tunnelHelper },
                    { diagnostic: String -> emitDiagnostic("XRAY_RUNTIME_BRIDGE_DIAGNOSTIC $diagnostic") }
                ) as TunnelRuntime
            }.getOrElse { error ->
                emitDiagnostic(
                    "XRAY_RUNTIME_BRIDGE_DONOR_LOAD_FAIL " +
                        "reason=${error.message ?: error::class.java.simpleName}"
                )
                // A null here, not a rethrow, is what lets the legacy path below run when the
                // donor bridge cannot be loaded.
                null
            }
            if (donorRuntime != null) {
                emitDiagnostic("XRAY_RUNTIME_BRIDGE_SELECTED mode=donor source=runtime_flag")
                return donorRuntime
            }

            // When a context was given but the donor failed, both this line and the next are
            // logged before the legacy adapter is returned.
            emitDiagnostic("XRAY_RUNTIME_BRIDGE_SELECTED mode=legacy reason=donor_bridge_unavailable source=runtime_flag")
        }
        emitDiagnostic("XRAY_RUNTIME_BRIDGE_SELECTED mode=legacy reason=fallback_after_runtime_flag")
        // The legacy adapter is built from a SharedValueFactory and a continuation that names
        // emitDiagnostic, so the legacy runtime's output also reaches the diagnostic log.
        return XrayRuntimeAdapter(
            SharedValueFactory(14),
            XrayVpnContinuation(1, this, PersistController::class.java, "emitDiagnostic", "emitDiagnostic(Ljava/lang/String;)V", 0, 0, 3)
        )
    }

    /**
     * Called by the service once it has handled a start command. It completes the matching
     * caller's wait and records the ticket as confirmed only on success.
     */
    @JvmStatic
    fun onStartConfirmed(command: LedgerEntry?, result: Result<Unit>) {
        // A null command cannot match any pending start, so there is nothing to complete.
        if (command == null) return
        val ticket = command.runtimeTicket

        val current = XrayVpnService.pendingStart.get()
        // The pending start must still be the one for this exact command. A confirmation that
        // arrives after a timeout, or after a newer start replaced the slot, is dropped here.
        if (current == null || current.command != command) return

        if (result.isSuccess) {
            // The confirmed ticket is set before the pending ticket is cleared. This keeps at
            // least one ticket visible to requestStop, which prefers the pending one and falls
            // back to the confirmed one.
            XrayVpnService.confirmedStartTicket.set(ticket)
            XrayVpnService.pendingStartTicket.compareAndSet(ticket, null)
        }
        // A failure is also delivered, so the waiting start() returns at once instead of waiting
        // for its timeout.
        current.deferred.complete(result)
    }

    /**
     * Registers a stop command, or joins one already in flight, and returns an awaiter for the
     * service's confirmation. Concurrent callers share a single PendingStop, so one stop intent
     * serves them all.
     */
    @JvmStatic
    fun requestStop(context: Context, timeoutMs: Long): Result<StopAwaiter> {
        // Set only inside the synchronized block and read after it, where it tells this caller
        // whether it created the PendingStop.
        var dispatched = false
        val pending: PendingStop = synchronized(XrayVpnService.stopLock) {
            // The ledger decides whether an existing pending stop still counts as the current
            // command.
            val ledger = StorageDirectories.xrayDirectory(context.applicationContext)
            var active = XrayVpnService.pendingStop.get()
            // A pending stop that the ledger no longer treats as current is completed with a
            // failure, so its waiters stop waiting, and then it is dropped from the slot.
            if (active != null && !ledger.isCurrent(active.command)) {
                // Completion happens only if this thread wins the compare-and-set. That way a
                // stale stop is failed exactly once, even if its own completion handler clears the
                // slot concurrently.
                if (XrayVpnService.pendingStop.compareAndSet(active, null)) {
                    active.deferred.complete(
                        Result.failure<Unit>(
                            IllegalStateException("XRay stop command was superseded")
                        )
                    )
                }
                // The slot is read again rather than assumed empty, in case the failed
                // compare-and-set means another value is now there.
                active = XrayVpnService.pendingStop.get()
            }
            // The run block executes only when no current stop is pending. Otherwise the existing
            // PendingStop is returned and this caller simply waits on it.
            active ?: run {
                val command = runCatching {
                    // The stop carries the pending start ticket if there is one, else the
                    // confirmed one, so it targets the most recent start. Both can be null when no
                    // start was ever issued.
                    ledger.issue(
                        TunnelAction.STOP,
                        XrayVpnService.pendingStartTicket.get() ?: XrayVpnService.confirmedStartTicket.get()
                    )
                }.getOrElse { return Result.failure(it) }
                // The return inside getOrElse above is a non-local return from requestStop. This
                // works because synchronized is inline, so a ledger failure exits without
                // registering anything.
                PendingStop(command, j8.l_2(null)).also { created ->
                    check(XrayVpnService.pendingStop.compareAndSet(null, created))
                    // Whatever completes the deferred (confirmation, supersession or failure)
                    // frees the slot, but only if the slot still holds this PendingStop.
                    created.deferred.invokeOnCompletion {
                        XrayVpnService.pendingStop.compareAndSet(created, null)
                    }
                    dispatched = true
                }
            }
        }
        // Only the caller that registered the stop command dispatches it to the service.
        if (dispatched) {
            // The application context is captured so the posted block does not keep the caller's
            // context alive.
            val applicationContext = context.applicationContext
            // Posting to the main handler moves the startService call off the caller's thread. The
            // registration above has already happened under the lock, so other callers can already
            // see and join this stop before the intent is sent.
            XrayVpnService.mainHandler.post {
                applicationContext.startService(
                    XrayVpnService.createStopIntent(applicationContext, pending.command)
                )
            }
        }
        // The awaiter's second argument clears the pending slot, but only for the caller that
        // dispatched this stop. A caller that joined an existing stop cannot remove it.
        return Result.success(
            StopAwaiter(
                timeoutMs,
                { if (dispatched) XrayVpnService.pendingStop.compareAndSet(pending, null) },
                pending.deferred
            )
        )
    }

    /**
     * Closes the block tunnel descriptor if one is set. The field is cleared only after a
     * successful close, so a failed close leaves it in place for a later attempt.
     */
    @JvmStatic
    fun clearBlockTunnel(): Result<Unit> {
        val tunnel = XrayVpnService.blockTunnel ?: return Result.success(Unit)
        return runCatching { tunnel.close() }.onSuccess {
            XrayVpnService.blockTunnel = null
            emitDiagnostic("XRAY_BLOCK_TUNNEL_CLEARED")
        }
    }

    /**
     * Folds several results into one. The first failure becomes the result and later distinct
     * failures are attached to it as suppressed. For example, [success, A, B, A] yields failure A
     * with B suppressed once.
     */
    @JvmStatic
    fun combineResults(results: List<Result<Unit>>): Result<Unit> {
        var failure: Throwable? = null
        for (result in results) {
            val error = result.exceptionOrNull() ?: continue
            when (val current = failure) {
                null -> failure = error
                // The same throwable appearing twice is skipped, because a throwable cannot
                // suppress itself.
                error -> Unit
                else -> current.addSuppressed(error)
            }
        }
        return if (failure != null) Result.failure(failure) else Result.success(Unit)
    }

    /**
     * Final step of a stop. It clears the connected timestamp and the running flag, and logs
     * XRAY_STOP_DONE only if a stop cleanup was actually pending.
     */
    @JvmStatic
    fun markStopped() {
        // getAndSet makes the done line log at most once per stop, even if this method runs more
        // than once. It also releases the guard that makes handleCommand reject new starts.
        val shouldLog = XrayVpnService.stopCleanupPending.getAndSet(false)
        XrayVpnService.connectedSince = null
        XrayVpnService.running.value = false
        if (shouldLog) emitDiagnostic("XRAY_STOP_DONE")
    }

    /**
     * Called by the service after a stop command. Only a pending stop for the same command is
     * completed, so late confirmations for superseded stops are ignored.
     */
    @JvmStatic
    fun onStopConfirmed(command: LedgerEntry?, result: Result<Unit>) {
        if (command == null) return
        val current = XrayVpnService.pendingStop.get()
        if (current?.command == command) {
            current.deferred.complete(result)
        }
    }

    /**
     * Packs the start command's identifiers and every endpoint field into intent extras. A null
     * alpn or DNS list is sent as an empty list rather than left out.
     */
    @JvmStatic
    fun buildStartIntent(
        context: Context,
        endpoint: XrayRemoteEndpoint,
        command: LedgerEntry,
    ): Intent =
        Intent(
            context,
            XrayService::class.java,
        ).apply {
            // The action string and extra keys must match what the service reads on its side.
            // Renaming any of them silently breaks the start.
            action = "com.example.commercial_vpn.vpn.action.XRAY_START"
            putExtra("extra_xray_start_request_id", command.requestId)
            putExtra("extra_xray_command_sequence", command.sequence)
            putExtra("extra_xray_runtime_ticket", command.runtimeTicket)
            putExtra("extra_type", endpoint.type)
            putExtra("extra_server", endpoint.server)
            putExtra("extra_port", endpoint.port)
            putExtra("extra_user_id", endpoint.user.id)
            putExtra("extra_user_encryption", endpoint.user.encryption)
            putExtra("extra_user_flow", endpoint.user.flow)
            putExtra("extra_stream_network", endpoint.stream.network)
            putExtra("extra_stream_security", endpoint.stream.security)
            putExtra("extra_stream_server_name", endpoint.stream.serverName)
            putExtra("extra_stream_public_key", endpoint.stream.publicKey)
            putExtra("extra_stream_short_id", endpoint.stream.shortId)
            putExtra("extra_stream_fingerprint", endpoint.stream.fingerprint)
            putStringArrayListExtra(
                "extra_stream_alpn",
                ArrayList(endpoint.stream.alpn.orEmpty()),
            )
            putExtra("extra_stream_spider_x", endpoint.stream.spiderX)
            putStringArrayListExtra("extra_dns", ArrayList(endpoint.dns.orEmpty()))
        }

    /**
     * Every diagnostic is redacted first. The redacted line then goes to the event channel, a
     * bounded in-memory history, and logcat.
     */
    @JvmStatic
    fun emitDiagnostic(message: String) {
        val line = VpnLogRedactor.redact(message)
        XrayVpnService.diagnosticLog.append(line)
        // The history is a plain ArrayDeque shared across threads, so each size check and append
        // happens under its monitor.
        synchronized(XrayVpnService.recentDiagnostics) {
            // Keeps at most 40 lines. At 40, the oldest line is removed before the new one is
            // added, so the size stays at 40.
            if (XrayVpnService.recentDiagnostics.size >= 40) {
                XrayVpnService.recentDiagnostics.removeFirst()
            }
            XrayVpnService.recentDiagnostics.addLast(line)
        }
        // runCatching keeps a throwing Log call from breaking the caller after the line is already
        // recorded.
        runCatching { Log.d("XRayVpnService", line) }
    }

    /**
     * Finishes a stop once the service is going away. It combines the stop's own result with a
     * check that nothing is left running, and marks the runtime stopped only if both succeed.
     */
    @JvmStatic
    fun completeStopCleanup(cause: Result<Unit>): Result<Unit> {
        // The runtime counts as quiet only when the tunnel and block tunnel are both gone and the
        // runtime reports not running. If the running check itself throws, the result is a failure
        // too, not a guess.
        val quiescence = runCatching {
            XrayVpnService.runtime.isRunning()
        }.fold(
            onSuccess = { running ->
                if (XrayVpnService.tunnel == null && XrayVpnService.blockTunnel == null && !running) {
                    Result.success(Unit)
                } else {
                    Result.failure<Unit>(IllegalStateException("XRay runtime remained active without a service"))
                }
            },
            onFailure = {
                Result.failure<Unit>(IllegalStateException("Unable to confirm XRay runtime quiescence"))
            }
        )
        val result = combineResults(listOf(cause, quiescence))
        if (result.isSuccess) {
            markStopped()
        } else {
            // On failure the cached stop result is dropped, so the next stopRuntime call really
            // stops again instead of returning the earlier cached success.
            synchronized(XrayVpnService.stopResultLock) {
                XrayVpnService.stopResult = null
            }
        }
        return result
    }

    /**
     * Renders poll event bits as labels in a fixed order. For example, POLLIN or'ed with POLLHUP
     * gives "[IN, HUP]", and zero gives "[]". Bits outside the five known flags are not shown, so
     * an input with only such bits also renders as "[]".
     */
    @JvmStatic
    fun describePollEvents(events: Int): String {
        if (events == 0) return "[]"
        val labels = listOfNotNull(
            if ((events and OsConstants.POLLIN) != 0) "IN" else null,
            if ((events and OsConstants.POLLOUT) != 0) "OUT" else null,
            if ((events and OsConstants.POLLERR) != 0) "ERR" else null,
            if ((events and OsConstants.POLLHUP) != 0) "HUP" else null,
            if ((events and OsConstants.POLLNVAL) != 0) "NVAL" else null,
        )
        return labels.joinToString(prefix = "[", postfix = "]")
    }

    /**
     * Runs inside the service. precondition answers whether the command is still current, and
     * ownerSync, when given, runs a block while the start is owned and answers whether it ran.
     * Both are optional, and null means always current or run directly.
     */
    @JvmStatic
    fun handleCommand(
        command: XrayRuntimeCommand,
        precondition: (() -> Boolean)?,
        ownerSync: ((() -> Unit) -> Boolean)?,
    ): Result<Unit> {
        return when (command) {
            is StartCommand -> {
                // First currency check, made before anything is logged or changed.
                if (!isStillCurrent(precondition)) {
                    return Result.failure(IllegalStateException("XRay start was superseded before setup"))
                }
                // A new start is refused while a previous stop has not finished its cleanup. The
                // flag is cleared only by markStopped.
                if (XrayVpnService.stopCleanupPending.get()) {
                    emitDiagnostic("XRay service: start requested while stop cleanup is pending.")
                    return Result.failure(IllegalStateException("XRay service stop cleanup is still pending"))
                }

                val input = command.config
                val rawDns = input.dns.orEmpty()
                val safeDns = rawDns.filter { value ->
                    !value.isBlank() && runCatching { InetAddress.getByName(value) }.isSuccess
                }
                // If no entry survives, the service's fallback DNS list is used, and the source is
                // logged as fallback.
                val effectiveDns = safeDns.ifEmpty { XrayVpnService.fallbackDns }
                emitDiagnostic(
                    "XRAY_DNS_SOURCE ${if (safeDns.isEmpty()) "fallback" else "backend"} " +
                    "backendCount=${rawDns.size} validCount=${safeDns.size}"
                )
                emitDiagnostic(
                    "XRAY_DNS_VALUES " + effectiveDns.joinToString(prefix = "[", postfix = "]")
                )
                // Only the copy with the effective DNS list is validated and used from here on.
                // The caller's config object itself is left as it was.
                val config = input.copy(dns = effectiveDns)

                val payloadResult = runCatching { config.validate() }
                val payloadError = payloadResult.exceptionOrNull()
                if (payloadError == null) {
                    // pendingConfig marks a start in progress. Every failure path below resets it
                    // to null.
                    XrayVpnService.pendingConfig.set(config)
                    emitDiagnostic("XRAY_SERVICE_START_CONFIG ${config.describe("serviceConfig")}")
                    emitDiagnostic("XRay service: start requested for ${config.server}:${config.port}.")

                    // Second currency check. It runs after validation, before any TUN is created,
                    // so a superseded start leaves nothing to clean up.
                    if (!isStillCurrent(precondition)) {
                        XrayVpnService.pendingConfig.set(null)
                        return Result.failure(
                            IllegalStateException("XRay start was superseded before TUN setup")
                        )
                    }
                    // Written inside the lambda passed to ownerSync, so it can stay null if
                    // ownerSync chooses not to run the block.
                    var establishResult: Result<EstablishedTunnel>? = null
                    val establishBootstrap = runCatching {
                        // ownerSync's Boolean answer, or true on the direct path, decides below
                        // whether the establish step counts as having run.
                        if (ownerSync != null) {
                            ownerSync {
                                // A missing bootstrap is turned into a failure result rather than
                                // a null, so checkNotNull below only trips if the block did not
                                // run at all.
                                establishResult = XrayVpnService.bootstrap?.invoke(config)
                                    ?: Result.failure(IllegalStateException("XRay VPN bootstrap is not configured"))
                            }
                        } else {
                            establishResult = XrayVpnService.bootstrap?.invoke(config)
                                ?: Result.failure(IllegalStateException("XRay VPN bootstrap is not configured"))
                            true
                        }
                    }
                    // The establish step ran. From here, each failure undoes what has been set so
                    // far and returns early.
                    if (establishBootstrap.getOrDefault(false)) {
                        val established = checkNotNull(establishResult).getOrElse { error ->
                            XrayVpnService.pendingConfig.set(null)
                            XrayVpnService.activeConfig.set(null)
                            XrayVpnService.tunnel = null
                            // Refreshing after the tunnel is cleared resets the running flag and
                            // the connected timestamp to match.
                            refreshConnectedState()
                            emitDiagnostic("XRay service: VPN bootstrap failed: ${error.message}")
                            return Result.failure(error)
                        }
                        // Starts out as the established tunnel itself and is replaced only if the
                        // descriptor is handed to the donor runtime.
                        var transferred: Result<EstablishedTunnel> = Result.success(established)
                        // The tunnel is stored before the observer starts and before any handoff,
                        // so the failure paths can find it and close it.
                        XrayVpnService.tunnel = established
                        refreshConnectedState()

                        val tunnelFd = established.fd
                        val activeVpnFd = established.descriptor
                        emitDiagnostic(
                            "XRAY_SERVICE_TUNNEL_READY fd=$tunnelFd " +
                                config.describe("serviceConfig")
                        )
                        if (activeVpnFd == null) {
                            emitDiagnostic("XRAY_TUN_ACTIVITY_OBSERVER_SKIPPED fd=$tunnelFd reason=no_descriptor")
                        } else {
                            // The observer works on a duplicate descriptor, so the handoff or
                            // closing of the original below does not take the observer's file
                            // away.
                            runCatching {
                                ParcelFileDescriptor.dup(activeVpnFd.fileDescriptor)
                            }.fold(
                                onSuccess = { observerFd ->
                                    thread(name = "xray-tun-activity-$tunnelFd") {
                                        // Each tunnel gets its own named thread, and a dup failure
                                        // only skips observation without failing the start.
                                        XrayVpnService.observeTunActivity(observerFd, established)
                                    }
                                },
                                onFailure = { activityFailure ->
                                    emitDiagnostic(
                                        "XRAY_TUN_ACTIVITY_OBSERVER_SKIPPED fd=$tunnelFd reason=dup_failed:" +
                                            (activityFailure.message ?: activityFailure::class.java.simpleName)
                                    )
                                }
                            )
                        }
                        // The donor runtime takes ownership of the raw TUN descriptor.
                        if (XrayVpnService.runtime is XrayDonorRuntime && activeVpnFd != null) {
                            // After detachFd the ParcelFileDescriptor no longer owns the number.
                            // The new tunnel keeps only the raw fd, with a null descriptor, so a
                            // later close through the tunnel does not close the runtime's file.
                            transferred = runCatching {
                                val detached = activeVpnFd.detachFd()
                                emitDiagnostic(
                                    "XRAY_TUN_FD_DETACHED_FOR_RUNTIME original=$tunnelFd detached=$detached owner=runtime"
                                )
                                EstablishedTunnel(null, detached)
                            }
                        }
                        // If the handoff failed, the tunnel stored earlier is still the original
                        // one, and it is closed and cleared.
                        val establishedTunnel = transferred.getOrElse { error ->
                            XrayVpnService.tunnelCloser(XrayVpnService.tunnel)
                            XrayVpnService.tunnel = null
                            XrayVpnService.pendingConfig.set(null)
                            XrayVpnService.activeConfig.set(null)
                            refreshConnectedState()
                            emitDiagnostic("XRay service: donor TUN ownership transfer failed: ${error.message}")
                            emitDiagnostic("XRAY_SERVICE_START_RESULT success=false tunnelFd=$tunnelFd running=${XrayVpnService.running.value} reason=tun_ownership_transfer_failed")
                            return Result.failure(error)
                        }
                        // From here on, stopRuntime and tunnelCloser act on the tunnel the runtime
                        // will use, not on the original.
                        XrayVpnService.tunnel = establishedTunnel
                        // Third currency check, made after TUN setup but before the native start.
                        // stopRuntime closes what was set up, and any error from that cleanup is
                        // attached to the supersession error.
                        if (!isStillCurrent(precondition)) {
                            val cleanupResult = stopRuntime()
                            val cancelled = IllegalStateException(
                                "XRay start was superseded before native activation"
                            )
                            cleanupResult.exceptionOrNull()?.let(cancelled::addSuppressed)
                            return Result.failure(cancelled)
                        }
                        // Same pattern as the establish step: it stays null if ownerSync declines
                        // to run the block.
                        var startResult: Result<Unit>? = null
                        val startBootstrap = runCatching {
                            if (ownerSync != null) {
                                ownerSync {
                                    // The runtime gets the fd of the tunnel after any handoff,
                                    // which is the detached number in the donor case.
                                    startResult = XrayVpnService.runtime.start(config, establishedTunnel.fd)
                                }
                            } else {
                                startResult = XrayVpnService.runtime.start(config, establishedTunnel.fd)
                                true
                            }
                        }
                        // The native start step actually ran. Its own result is checked next.
                        if (startBootstrap.getOrDefault(false)) {
                            val startEntry = checkNotNull(startResult)
                            if (startEntry.isFailure) {
                                val error = startEntry.exceptionOrNull()
                                XrayVpnService.tunnelCloser(XrayVpnService.tunnel)
                                XrayVpnService.tunnel = null
                                XrayVpnService.pendingConfig.set(null)
                                XrayVpnService.activeConfig.set(null)
                                refreshConnectedState()
                                emitDiagnostic("XRay service: libXray start failed: ${error?.message}")
                                emitDiagnostic(
                                    "XRAY_SERVICE_START_RESULT success=false " +
                                        "tunnelFd=$tunnelFd " +
                                        "running=${XrayVpnService.running.value} " +
                                        "reason=${error?.message ?: "unknown"}"
                                )
                                return startEntry
                            }
                            // The config moves from pending to active only after the native start
                            // succeeded. The refresh then sets running, provided the tunnel is
                            // still stored.
                            XrayVpnService.activeConfig.set(config)
                            XrayVpnService.pendingConfig.set(null)
                            refreshConnectedState()
                            // Fourth currency check. Because the runtime is now running, it needs
                            // a full stopRuntime rather than only a tunnel close.
                            if (!isStillCurrent(precondition)) {
                                val cleanupResult = stopRuntime()
                                val cancelled = IllegalStateException(
                                    "XRay start was superseded during native activation"
                                )
                                cleanupResult.exceptionOrNull()?.let(cancelled::addSuppressed)
                                return Result.failure(cancelled)
                            }
                            // running comes from the refresh above, which needs both the runtime
                            // to report running and a stored tunnel. If either is missing, the
                            // start is treated as failed.
                            if (!XrayVpnService.running.value) {
                                val error = IllegalStateException(
                                    "XRay service did not establish system VPN dataplane"
                                )
                                XrayVpnService.tunnelCloser(XrayVpnService.tunnel)
                                XrayVpnService.tunnel = null
                                XrayVpnService.pendingConfig.set(null)
                                XrayVpnService.activeConfig.set(null)
                                refreshConnectedState()
                                emitDiagnostic("XRay service: VPN dataplane did not become active after libXray start.")
                                emitDiagnostic(
                                    "XRAY_SERVICE_START_RESULT success=false " +
                                        "tunnelFd=$tunnelFd " +
                                        "running=${XrayVpnService.running.value} " +
                                        "reason=system_vpn_not_active"
                                )
                                return Result.failure(error)
                            }
                            emitDiagnostic("XRay service: start command accepted for ${input.server}:${input.port}.")
                            emitDiagnostic(
                                "XRAY_SERVICE_START_RESULT success=true " +
                                    "tunnelFd=$tunnelFd " +
                                    "running=${XrayVpnService.running.value} " +
                                    "tunnelEstablished=${XrayVpnService.tunnel != null}"
                            )
                            return Result.success(Unit)
                        }
                        // The native start step did not run, either because ownerSync declined or
                        // because it threw. The thrown error is used if there is one, and
                        // stopRuntime cleans up the tunnel set up above.
                        val cancelled = startBootstrap.exceptionOrNull()
                            ?: IllegalStateException("XRay start was superseded before native activation")
                        stopRuntime().exceptionOrNull()?.let(cancelled::addSuppressed)
                        return Result.failure(cancelled)
                    }

                    // The establish step did not count as run. If it still produced a tunnel
                    // (ownerSync ran the block but answered false), that tunnel is closed here,
                    // because it was never stored in XrayVpnService.tunnel.
                    establishResult?.getOrNull()?.let {
                        XrayVpnService.tunnelCloser(it)
                    }
                    XrayVpnService.pendingConfig.set(null)
                    return Result.failure(
                        establishBootstrap.exceptionOrNull()
                            ?: IllegalStateException(
                                "XRay start was superseded before TUN establish"
                            )
                    )
                } else {
                    // Validation failed, so nothing was set up and nothing needs cleaning up.
                    emitDiagnostic("XRay service: invalid runtime config: ${payloadError.message}")
                    return Result.failure(payloadError)
                }
            }
            // Marks the stop as requested, so later starts are refused until markStopped, and then
            // tears everything down.
            StopCommand -> {
                XrayVpnService.stopRequested.set(true)
                XrayVpnService.pendingConfig.set(null)
                // This is set before stopRuntime, so a start arriving during teardown is rejected
                // rather than racing it.
                XrayVpnService.stopCleanupPending.set(true)
                emitDiagnostic("XRAY_STOP_BEGIN")
                emitDiagnostic("XRay service: stop requested.")
                // On success the result is cached by stopRuntime, so a repeated stop before
                // cleanup completes returns at once.
                val result = stopRuntime()
                if (result.isSuccess) {
                    XrayVpnService.activeConfig.set(null)
                    refreshConnectedState()
                    emitDiagnostic("XRay service: stop command completed.")
                    emitDiagnostic(
                        "XRAY_SERVICE_STOP_RESULT success=true " +
                            "running=${XrayVpnService.running.value} " +
                            "tunnelEstablished=${XrayVpnService.tunnel != null}"
                    )
                }
                // On failure the active config is kept, and only the connected state is refreshed
                // to reflect whatever is still open.
                val error = result.exceptionOrNull()
                if (error != null) {
                    refreshConnectedState()
                    emitDiagnostic("XRay service: confirmed stop failed: ${error.message}")
                    emitDiagnostic(
                        "XRAY_SERVICE_STOP_RESULT success=false " +
                            "running=${XrayVpnService.running.value} " +
                            "tunnelEstablished=${XrayVpnService.tunnel != null} " +
                            "reason=${error.message ?: "unknown"}"
                    )
                }
                result
            }
            else -> Result.failure(IllegalStateException("XRay service: unsupported command"))
        }
    }

    /**
     * A null precondition means the command is always considered current.
     */
    @JvmStatic
    fun isStillCurrent(precondition: (() -> Boolean)?): Boolean =
        precondition == null || precondition()

    /**
     * True while connected and also during a stop whose cleanup has not finished, so callers treat
     * a stopping runtime as not yet idle.
     */
    @JvmStatic
    fun isActiveOrStopping(): Boolean =
        XrayVpnService.running.value || XrayVpnService.stopCleanupPending.get()

    /**
     * Stops the runtime, closes the tunnel and clears the block tunnel under the stop-result lock,
     * so concurrent stops do not interleave.
     */
    @JvmStatic
    fun stopRuntime(): Result<Unit> {
        synchronized(XrayVpnService.stopResultLock) {
            // A successful stop is cached until the cleanup is completed.
            XrayVpnService.stopResult?.let { return it }
            // All three steps are evaluated before they are combined, so a failing runtime stop
            // does not skip the tunnel close or the block tunnel clear.
            val runtimeStop = XrayVpnService.runtime.stop()
            val tunnel = XrayVpnService.tunnel
            val tunnelClose = if (tunnel == null) {
                Result.success(Unit)
            } else {
                // The tunnel field is cleared only if the close succeeds. A failed close keeps it,
                // so a retry can close it again.
                XrayVpnService.tunnelCloser(tunnel).onSuccess {
                    XrayVpnService.tunnel = null
                    refreshConnectedState()
                }
            }
            val result = combineResults(listOf(runtimeStop, tunnelClose, clearBlockTunnel()))
            // Only success is cached. A failure leaves stopResult null, so the next call retries
            // every step.
            if (result.isSuccess) {
                XrayVpnService.stopResult = result
            }
            return result
        }
    }

    /**
     * Derives the running flag from two facts: the runtime reports running and a tunnel is stored.
     * It also keeps connectedSince in step and logs which side is up.
     */
    @JvmStatic
    fun refreshConnectedState() {
        val libXrayRunning = XrayVpnService.runtime.isRunning()
        val tunnelEstablished = XrayVpnService.tunnel != null
        val connected = libXrayRunning && tunnelEstablished
        // The timestamp is set only on a false-to-true change. Repeated refreshes while connected
        // keep the original time.
        if (connected && !XrayVpnService.running.value) {
            XrayVpnService.connectedSince = System.currentTimeMillis()
        }
        if (!connected) {
            XrayVpnService.connectedSince = null
        }
        XrayVpnService.running.value = connected
        // This is read after the assignment above, so the first branch matches exactly when
        // connected is true.
        val source = when {
            XrayVpnService.running.value -> "builder.establish+libxray.running"
            tunnelEstablished -> "builder.establish_only"
            libXrayRunning -> "libxray.running_only"
            else -> "none"
        }
        emitDiagnostic(
            "XRAY_CONNECTED_STATE_SOURCE=$source libXrayRunning=$libXrayRunning tunnelEstablished=$tunnelEstablished"
        )
    }

    /**
     * App-side start. It registers a pending start, sends the foreground service intent, and waits
     * up to timeoutMs for onStartConfirmed. Any failure triggers a stop so no half-started runtime
     * is left.
     */
    @JvmName("startRuntime")
    suspend fun start(context: Context, endpoint: XrayRemoteEndpoint, timeoutMs: Long): Result<Unit> {
        // Without a ticket no command is issued and no shared state is touched.
        val ticket = endpoint.runtimeTicket
            ?: return Result.failure(IllegalStateException("XRay runtime ticket is missing"))
        val pending: PendingStart
        // Only one start may wait for confirmation at a time. A second caller gets a failure
        // immediately instead of waiting.
        synchronized(XrayVpnService.startLock) {
            if (XrayVpnService.pendingStart.get() != null) {
                return Result.failure(IllegalStateException("XRay start confirmation already pending"))
            }
            val command = runCatching {
                StorageDirectories.xrayDirectory(context.applicationContext).issue(TunnelAction.START, ticket)
            }.getOrElse { return Result.failure(it) }
            // The pending ticket is set inside the lock together with the slot, so requestStop can
            // already target this start before the service confirms it.
            pending = PendingStart(command, j8.l_2(null))
            check(XrayVpnService.pendingStart.compareAndSet(null, pending))
            XrayVpnService.pendingStartTicket.set(ticket)
        }
        try {
            val intent = buildStartIntent(context, endpoint, pending.command)
            // If the service cannot be started, the code skips the wait and goes straight to the
            // stop below.
            var result: Result<Unit> = runCatching { ContextCompat.startForegroundService(context, intent) }
            if (result.isSuccess) {
                // A null from withTimeoutOrNull means no confirmation arrived within timeoutMs,
                // and it becomes a timeout failure.
                result = withTimeoutOrNull(timeoutMs) { pending.deferred.await() as Result<Unit> }
                    ?: Result.failure(IllegalStateException("XRay start confirmation timeout"))
            }
            if (result.isFailure) {
                // The cleanup stop uses the same timeout. Its error is attached as suppressed to
                // the start's failure, not returned in its place.
                val stopError = stop(context.applicationContext, timeoutMs).exceptionOrNull()
                if (stopError != null) {
                    result.exceptionOrNull()?.addSuppressed(stopError)
                }
            }
            return result
        } finally {
            // The slot is cleared only if it still holds this start, so a later start's
            // registration is never removed.
            XrayVpnService.pendingStart.compareAndSet(pending, null)
            // A confirmed start keeps its ticket for later stops. An unconfirmed one gives up its
            // pending ticket so a stop does not target it.
            if (XrayVpnService.confirmedStartTicket.get() != ticket) {
                XrayVpnService.pendingStartTicket.compareAndSet(ticket, null)
            }
        }
    }

    /**
     * Registers or joins a stop, then waits through the awaiter. A registration failure is
     * returned without waiting.
     */
    @JvmName("awaitStopResult")
    suspend fun stop(context: Context, timeoutMs: Long): Result<Unit> {
        val awaiter = requestStop(context, timeoutMs).getOrElse { return Result.failure(it) }
        return awaiter.await()
    }
}

/**
 * XrayVpnService's companion as the Java callers name it (`XrayVpnService.xrayLog` and its other
 * names): its members are PersistController's, under the Java names. Results cross into Java as
 * the value or a j7.h_2 failure box, and come back the same way.
 */
class XrayRuntimeController {
    /**
     * Instance entry point for Java callers, routed to the same runtime selection as
     * createRuntimeBridge.
     */
    fun createTunnelRuntime(context: Context?): TunnelRuntime = PersistController.createRuntimeBridge(context)

    companion object {
        @JvmStatic
        fun emitDiagnostic(message: String) = PersistController.emitDiagnostic(message)

        // Same behaviour as emitDiagnostic, under a second name.
        @JvmStatic
        fun emitDiagnostic2(message: String) = PersistController.emitDiagnostic(message)

        @JvmStatic
        fun pollFlagsToString(events: Int): String = PersistController.describePollEvents(events)

        // Clears the block tunnel and returns the Java form of the result.
        @JvmStatic
        fun closeTunnel(): Any? = PersistController.clearBlockTunnel().toJavaResult()

        // Runs stopRuntime, so the cached-success rule applies here too.
        @JvmStatic
        fun shutdownRuntime(): Any? = PersistController.stopRuntime().toJavaResult()

        /** The service's last stop result, as the Java callers read it: Unit, a j7.h_2 failure box, or null before any. */
        @JvmStatic
        fun currentResult(): Any? = XrayService.pendingResult?.d

        // The incoming cause is converted to a Kotlin Result before the cleanup check, and the
        // combined outcome is converted back.
        @JvmStatic
        fun confirmStopped(cause: Any?): Any? =
            PersistController.completeStopCleanup(cause.toKotlinResult()).toJavaResult()

        @JvmStatic
        fun deliverStartResult(command: RuntimeCommand?, result: Any?) =
            PersistController.onStartConfirmed(command, result.toKotlinResult())

        @JvmStatic
        fun deliverStopResult(command: RuntimeCommand?, result: Any?) =
            PersistController.onStopConfirmed(command, result.toKotlinResult())

        /**
         * [precondition] is a Function0 answering whether the command is still current;
         * [ownerSync] a Function1 that runs the block it is given while the start is owned and
         * answers whether it ran.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleCommand(command: ProbeMarker, precondition: Any?, ownerSync: Any?): Any? {
            // Each Java function is wrapped so its untyped return is cast to Boolean. A wrong type
            // fails with ClassCastException when the wrapper is called, not here.
            val stillCurrent = (precondition as Function0<*>?)?.let { check -> { check.invoke() as Boolean } }
            // The Kotlin block is passed to sync as its argument, and the Boolean answer reports
            // whether it ran.
            val owned = (ownerSync as Function1<Any?, *>?)?.let { sync ->
                { block: () -> Unit -> sync.invoke(block) as Boolean }
            }
            return PersistController.handleCommand(command, stillCurrent, owned).toJavaResult()
        }

        @JvmStatic
        fun requestStop(context: Context, timeoutMs: Long): Any? =
            PersistController.requestStop(context, timeoutMs).toJavaResult()

        // isRunning, isActive and isRuntimeActive all return the same value, which is true during
        // an unfinished stop as well.
        @JvmStatic
        fun isRunning(): Boolean = PersistController.isActiveOrStopping()

        @JvmStatic
        fun isActive(): Boolean = PersistController.isActiveOrStopping()

        @JvmStatic
        fun isRuntimeActive(): Boolean = PersistController.isActiveOrStopping()
    }
}

/**
 * XrayVpnService's static state under the names PersistController gives it. In this file the
 * name XrayVpnService means this object; the service class itself is XrayService.
 */
@Suppress("UNCHECKED_CAST")
object XrayServiceStatics {
    /**
     * Each property below reads the service's static field on every access, with no caching. A
     * cast on a field of the wrong type fails when the property is read.
     */
    val running: MutableStateFlow<Boolean> get() = XrayService.stateFlow as MutableStateFlow<Boolean>
    /**
     * Backs the guard that refuses new starts until markStopped clears it.
     */
    val stopCleanupPending: AtomicBoolean get() = XrayService.stateFlag
    val stopRequested: AtomicBoolean get() = XrayService.intentionalRevoke
    val runtime: TunnelRuntime get() = XrayService.tunnelRuntime
    /**
     * Reads and writes the service's blockTunnel field.
     */
    var tunnel: EstablishedTunnel?
        get() = XrayService.blockTunnel
        set(value) { XrayService.blockTunnel = value }
    /**
     * Reads and writes the service's blockTunnelFd field.
     */
    var blockTunnel: ParcelFileDescriptor?
        get() = XrayService.blockTunnelFd
        set(value) { XrayService.blockTunnelFd = value }
    /**
     * The connected timestamp is stored in the service's commandSequence field.
     */
    var connectedSince: Long?
        get() = XrayService.commandSequence
        set(value) { XrayService.commandSequence = value }
    /**
     * Only a successful result is ever stored by stopRuntime, and storing null clears it.
     */
    var stopResult: Result<Unit>?
        get() = XrayService.pendingResult?.toKotlinResult()
        set(value) { XrayService.pendingResult = value?.let { j7.i_2(it.toJavaResult()) } }
    /**
     * stopResultLock, startLock and stopLock are three separate monitors, so a stop registration
     * does not block a start registration.
     */
    val stopResultLock: Any get() = XrayService.stateLock
    val startLock: Any get() = XrayService.startLock
    val stopLock: Any get() = XrayService.serviceLock
    /**
     * Holds the config of a start that is in progress. It is cleared on every failure and once the
     * start succeeds.
     */
    val pendingConfig: AtomicReference<XrayRuntimeConfig?> get() = XrayService.startRequest as AtomicReference<XrayRuntimeConfig?>
    /**
     * Holds the config of the running start. It is cleared by stop and by the start failure paths.
     */
    val activeConfig: AtomicReference<XrayRuntimeConfig?> get() = XrayService.stopRequest as AtomicReference<XrayRuntimeConfig?>
    val pendingStart: AtomicReference<PendingStart?> get() = XrayService.bootRequest as AtomicReference<PendingStart?>
    /**
     * The single slot that concurrent requestStop callers share.
     */
    val pendingStop: AtomicReference<PendingStop?> get() = XrayService.tunnelState as AtomicReference<PendingStop?>
    val pendingStartTicket: AtomicReference<String?> get() = XrayService.pendingStartTicket as AtomicReference<String?>
    val confirmedStartTicket: AtomicReference<String?> get() = XrayService.confirmedStartTicket as AtomicReference<String?>
    /**
     * Shared with emitDiagnostic, which locks on the deque itself before touching it.
     */
    val recentDiagnostics: ArrayDeque<String> get() = XrayService.recentEvents as ArrayDeque<String>
    val fallbackDns: List<String> get() = XrayService.defaultDns as List<String>
    /**
     * Looked up on each access, so every stop intent is posted to the same handler.
     */
    val mainHandler: Handler get() = XrayService.sharedLazy.value as Handler

    /** The diagnostics go out on the service's event channel. */
    object diagnosticLog {
        fun append(line: String) {
            // tryEmit does not suspend. Whether a line is dropped when no buffer space is free
            // depends on the channel's configuration.
            XrayService.eventChannel.tryEmit(line)
        }
    }

    /** The start's VPN bootstrap (the service's establishVpnTunnel), once a start installed it. */
    val bootstrap: ((XrayRuntimeConfig) -> Result<EstablishedTunnel>)?
        get() = XrayService.establishCallback?.let { establish -> { config -> establish.invoke(config).toKotlinResult() } }

    /** Closes a tunnel with the service's closeVpnTunnel (a no-op close before any start). */
    fun tunnelCloser(tunnel: EstablishedTunnel?): Result<Unit> = XrayService.failureCallback.invoke(tunnel).toKotlinResult()

    /**
     * The extras identify the stop command and the start ticket it targets, and the service
     * matches them against its ledger.
     */
    fun createStopIntent(context: Context, command: LedgerEntry): Intent =
        Intent(context, XrayService::class.java).apply {
            // These strings must match what the service reads, as with the start intent.
            action = "com.example.commercial_vpn.vpn.action.XRAY_STOP"
            putExtra("extra_xray_stop_request_id", command.requestId)
            putExtra("extra_xray_command_sequence", command.sequence)
            putExtra("extra_xray_runtime_ticket", command.runtimeTicket)
        }

    /** Watches the tunnel's own duplicate descriptor for activity and logs what it sees. */
    fun observeTunActivity(descriptor: ParcelFileDescriptor, tunnel: EstablishedTunnel) {
        // Runs on the calling thread. handleCommand calls this from a dedicated thread for each
        // tunnel.
        DispatchTask(descriptor, 13, tunnel).invoke()
    }
}

/**
 * The Xray core over PersistController, as XrayVpnController drives it: start and stop go to the
 * Xray service and wait up to timeoutMs for its confirmation; the events are the service's
 * running state. A start is confirmed once the service runs, so awaiting it (or a restart) checks
 * that it still does.
 */
class PersistXrayCore(context: Context, private val timeoutMs: Long) : xray.XrayCoreController {
    /**
     * Falls back to the given context when it has no application context.
     */
    private val appContext: Context = context.applicationContext ?: context

    /**
     * The events flow maps each running value to a status with a null second field, so observers
     * see the same changes that refreshConnectedState and markStopped make.
     */
    override val runtimeHolder = holder.ValueHolder().apply {
        value = object : XrayEventsProvider {
            override val events = XrayVpnService.running.map { AwgStatus(it, null) }
        }
    }

    /**
     * Start and stop use the same timeoutMs for the confirmation wait and for the cleanup stop.
     */
    override suspend fun startTunnel(config: XrayRuntimeConfig): Result<Unit> =
        PersistController.start(appContext, config, timeoutMs)

    override suspend fun stopTunnel(): Result<Unit> = PersistController.stop(appContext, timeoutMs)

    /**
     * This does not wait. It reports the running flag as it is at the moment of the call, relying
     * on the start having already waited for confirmation.
     */
    override suspend fun awaitStarted(): Result<Unit> =
        if (XrayVpnService.running.value) Result.success(Unit)
        else Result.failure(IllegalStateException("XRay runtime is not running"))

    /**
     * A restart is checked the same way, by reading the running flag once.
     */
    override suspend fun awaitRestartCompletion(): Result<Unit> = awaitStarted()
}
