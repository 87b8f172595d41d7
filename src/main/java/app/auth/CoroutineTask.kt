/*
 * Runs one of many unrelated suspend bodies from a single function object, chosen by an integer
 * mode that is fixed at construction. Each constructor fills three untyped slots (subject, extra,
 * receiver) and the mode, and invoke casts those slots, plus the argument it is called with, to
 * the types that mode's branch expects. The branches edit a server setting, queue view requests,
 * fail a stale update download, probe tunnel routes over TLS, wire network callbacks, and run
 * sign-up, actions and paired update fetches. Instances share no state with each other. The
 * private extensions at the end give modes 0, 2, 3 and 15 the member names they read.
 */
package app.auth

import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import com.example.commercial_vpn.servers.ServerNode
import com.example.commercial_vpn.updates.UpdateChecks
import com.example.commercial_vpn.updates.Downloading as UpdateDownloading
import com.example.commercial_vpn.updates.Failed as UpdateFailed
import com.example.commercial_vpn.updates.UpdateViewModel as UpdateManager
import com.example.commercial_vpn.updates.UpdateQuery
import com.example.commercial_vpn.updates.UpdateInfo as UpdateRelease
import com.example.commercial_vpn.updates.UpdateState
import com.example.commercial_vpn.vpn.CallbackUnregistration
import com.example.commercial_vpn.vpn.ConnectionTarget
import com.example.commercial_vpn.vpn.DelegatingFlow
import com.example.commercial_vpn.vpn.ProbeObservation
import com.example.commercial_vpn.vpn.RouteVerification
import com.example.commercial_vpn.vpn.StoreEditor
import com.example.commercial_vpn.vpn.TunnelVerificationContext
import com.example.commercial_vpn.vpn.TunnelVerifier
import com.example.commercial_vpn.vpn.VpnLogRedactor
import com.example.commercial_vpn.vpn.VpnTaskRunner
import com.pulseflow.vpn.R
import connection.ConnectCommand
import connection.ConnectionViewModel
import data.ActionRunner
import data.ActionStatus
import app.auth3.AuthException as ApiException
import app.cache.AppSettingsStore
import data.CombinedResult
import data.ScheduledRefresh
import data.SessionRefresher
import java.io.Closeable
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import r0.c2_2
import screens.Destination
import screens.PressHandler
import app.auth2.RegistrationUiState as EmailSignInState
import app.auth2.RegistrationViewModel as EmailSignInViewModel
import app.auth.ServersViewModel as ServerScreenModel
import verification.RouteVerifications

/**
 * Nothing is checked when a task is built. A slot order that doesn't match the mode only fails at
 * the first invoke, with a ClassCastException or a null where the branch expects a value.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask(
    private val subject: Any?,
    private val extra: Any?,
    private val receiver: Any?,
    private val mode: Int,
) : suspend (Any?) -> Any? {
    /**
     * Leaves subject null, so it only suits modes that never read subject, such as 3, 9, 12 or
     * 14's neighbours that read only extra and receiver.
     */
    constructor(extra: Any?, receiver: Any?, mode: Int) : this(null, extra, receiver, mode)

    /** The Java callers pass a completion (always null) before the mode. */
    constructor(subject: Any?, extra: Any?, receiver: Any?, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(subject, extra, receiver, mode)

    /**
     * Only receiver is set. Mode 4, which reads nothing else, is one case that fits this form.
     */
    constructor(receiver: Any?, mode: Int) : this(null, null, receiver, mode)
    /**
     * The completion is dropped and the call is routed through the (deferred, block) form, which
     * ends in mode 24.
     */
    constructor(deferred: j8.l_2, block: suspend (j8.t_2) -> Any?, completion: kotlin.coroutines.Continuation<*>?) : this(deferred, block)
    /**
     * Drops the completion and lands in mode 26 through the three-argument runner form.
     */
    constructor(runner: ActionRunner, key: String, onFinished: () -> Unit, completion: kotlin.coroutines.Continuation<*>?) : this(runner, key, onFinished)
    /** ActivateAction's form: onFinished as the untyped supplier the action holds. */
    constructor(runner: ActionRunner, key: String, onFinished: y7.a_2, completion: kotlin.coroutines.Continuation<*>?) : this(runner, key, { onFinished.a(); Unit })

    /**
     * Mode 1 stores the node as subject, the coordinates as extra and the rectangle supplier as
     * receiver.
     */
    constructor(node: b0.h_2, coordinates: c2.c1_2, localRect: () -> Any?) : this(node, coordinates, localRect, 1)

    /**
     * Mode 24: the deferred goes to extra and the block to receiver, which is the order
     * completeWithResult casts them in.
     */
    constructor(deferred: j8.l_2, block: suspend (j8.t_2) -> Any?) : this(null, deferred, block, 24)

    /**
     * The key and onFinished swap places here: onFinished goes to extra and key to receiver, which
     * matches the casts in retryWithLogging.
     */
    constructor(runner: ActionRunner, key: String, onFinished: () -> Unit) : this(runner, onFinished, key, 26)

    /**
     * Mode 6: extra holds the block and receiver holds the completer.
     */
    constructor(block: suspend (j8.t_2) -> Any?, completer: b3.i_2) : this(null, block, completer, 6)

    /**
     * arg is whatever the caller passes at invocation, and several modes treat it as their scope.
     * Most branches return Unit. Mode 3 returns a RouteVerification, mode 27 a CombinedResult, and
     * modes 8 and 21 return whatever their final call returns.
     */
    override suspend fun invoke(arg: Any?): Any? {
        // Any mode outside 0 through 28, negative values included, falls through to the
        // pressed-state branch at the end.
        return when (mode) {
            0 -> {
                // The store comes from the servers view model's repository through the extension
                // properties defined below.
                val store = (subject as ServerScreenModel).actions.store
                val serverId = (extra as ServerNode).id
                // The server id from extra, the store and the string held in receiver all go into
                // the block that StoreEditor.edit runs against the store's context.
                StoreEditor.edit(c6.b_2.a(store.a), c6.h_2(serverId, store, receiver as String, null, 0))
                Unit
            }
            1 -> {
                val node = subject as b0.h_2
                val responder = node.q
                val request = b0.e_2(node, extra as c2.c1_2, receiver as () -> Any?)
                // The bounds are read once to decide whether to suspend at all, and read again
                // inside the suspend block because they may have become null in between.
                val bounds = request.a() as j1.d_2?
                if (bounds != null && !responder.E0(bounds, responder.x)) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { uninterceptedContinuation ->
                        val continuation = j8.g(1, y5.i1_2.B(uninterceptedContinuation))
                        continuation.s()
                        val pending = w.h_2(request, continuation)
                        val requests = responder.t
                        val queue = requests.a
                        val current = request.a() as j1.d_2?
                        if (current == null) {
                            continuation.k(Unit)
                        } else {
                            continuation.u(p0.u_2(requests, 13, pending))
                            // Queue the request behind the newest one that already covers it.
                            run insert@{
                                // The scan starts at the queue's last index and moves toward 0.
                                // For an empty queue the index is -1, the loop is skipped, and the
                                // request is inserted at the front.
                                var index = e8.d_2(0, queue.f - 1, 1).e
                                if (index >= 0) {
                                    while (true) {
                                        val queued = (queue.d[index] as w.h_2).a.a() as j1.d_2?
                                        if (queued != null) {
                                            val overlap = current.d(queued)
                                            // When d of the current and queued bounds gives back
                                            // current, the new request goes just after that entry
                                            // and the scan stops, so earlier entries are not
                                            // examined.
                                            if (overlap == current) {
                                                queue.a(index + 1, pending)
                                                return@insert
                                            }
                                            // When d matches neither bounds, every entry from the
                                            // end of the queue down to this index is resumed with
                                            // the interruption error. For example, with four
                                            // entries and index 1, entries 3, 2 and 1 are failed
                                            // in that order.
                                            if (overlap != queued) {
                                                val interrupted = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = queue.f - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (queue.d[last] as w.h_2).b.m(interrupted)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued entry ended the scan, so the request
                                // becomes the first entry.
                                queue.a(0, pending)
                            }
                            // F0 is started only while the responder's y flag is false, so a queue
                            // that is already being worked on is not started a second time.
                            if (!responder.y) {
                                responder.F0()
                            }
                        }
                        continuation.r()
                    }
                }
                Unit
            }
            2 -> {
                val release = extra as UpdateRelease
                val manager = subject as UpdateManager
                val state = manager._state
                // Availability is checked against the query built from receiver before the state
                // is touched.
                val available = UpdateChecks.check(UpdateQuery(receiver as e5.c0_2, null, 0)) as Boolean
                val current = state.value as UpdateState
                // The state moves to Failed only if the download still in progress belongs to the
                // same release the manager has selected. A different selection, or any state other
                // than Downloading, is left unchanged.
                if (!available && manager.selectedRelease == release
                    && current is UpdateDownloading
                    && current.release == release) {
                    state.value = UpdateFailed(release, "download_unavailable")
                }
                Unit
            }
            3 -> {
                val verification = extra as TunnelVerificationContext
                val expectedAddresses = verification.expectedAddresses
                val verifier = receiver as TunnelVerifier
                // When verification is not required, or there is nothing to compare source
                // addresses with, no socket is opened. The verdict is built from k7.p_2.d with no
                // fallback.
                if (!verification.verifyRequired || expectedAddresses.isEmpty()) {
                    val result: RouteVerification = RouteVerifications.build(verification, k7.p_2.d, null, (verifier.clock() as Number).toLong())
                    TunnelVerifier.logVerdict(verifier, result)
                    return result
                }
                val observations = ArrayList<ProbeObservation>()
                var index = 0
                // Targets are probed in list order. Labels count from 1, so the third target is
                // labelled target_3.
                for (target in verifier.targets) {
                    index++
                    val label = "target_$index"
                    var connected = false
                    var sourceAddress: String? = null
                    val observation = try {
                        (verifier.socketFactory() as Closeable).use { closeable ->
                            val socket = closeable as Socket
                            val host = target.host
                            val serverName = target.serverName
                            // Port 443 with the verifier's connect timeout. connected turns true
                            // only after connect returns, so a later TLS failure is still recorded
                            // as connected.
                            socket.connect(InetSocketAddress(host, 443), verifier.connectTimeoutMs)
                            connected = true
                            // The local address the socket left from. It can be null, and the log
                            // lines report only whether it is present, never its value.
                            sourceAddress = socket.localAddress?.hostAddress
                            verifier.log("TUNNEL_VERIFY_CONNECT_OK target=" + index
                                    + " sourcePresent=" + (sourceAddress != null))
                            // The read timeout is set before the TLS layer is created, so
                            // handshake reads are bounded by readTimeoutMs.
                            socket.soTimeout = verifier.readTimeoutMs
                            // The TLS socket wraps the already-connected socket with autoClose
                            // false. The outer use block owns closing the plain socket, and the
                            // inner one closes the TLS layer.
                            val sslSocket = verifier.sslSocketFactory.createSocket(socket, serverName, 443, false) as SSLSocket
                            sslSocket.use {
                                val sslParameters = sslSocket.sslParameters
                                // Setting the SNI name and HTTPS endpoint identification makes
                                // startHandshake throw when the certificate does not match
                                // serverName.
                                sslParameters.serverNames = y5.i1_2.D(SNIHostName(serverName))
                                sslParameters.endpointIdentificationAlgorithm = "HTTPS"
                                sslSocket.sslParameters = sslParameters
                                sslSocket.startHandshake()
                                val cipherSuite = sslSocket.session.cipherSuite
                                verifier.log("TUNNEL_VERIFY_TLS_OK target=" + index + " sourcePresent="
                                        + (sourceAddress != null) + " cipherPresent=" + !h8.j_2.z0(cipherSuite))
                            }
                            ProbeObservation(label, true, sourceAddress, true, null)
                        }
                    } catch (e: Throwable) {
                        val failureCode = VpnLogRedactor.errorCategory(e)
                        verifier.log("TUNNEL_VERIFY_FAIL target=" + index + " code=" + failureCode)
                        ProbeObservation(label, connected, sourceAddress, false, failureCode)
                    }
                    val observedAddress = observation.sourceAddress
                    observations.add(observation)
                    // The first target that completes TLS ends probing. Later targets are not
                    // tried.
                    if (observation.tlsVerified) {
                        break
                    }
                    if (observation.connected && observedAddress != null) {
                        // Stop probing once traffic leaves from an address outside the expected set.
                        val allowed = k7.k.J0(expectedAddresses.mapNotNull { normalizeAddress(it) })
                        if (!k7.k.g0(allowed, normalizeAddress(observedAddress))) {
                            break
                        }
                    }
                }
                // One verified probe is enough, and the fallback check is skipped.
                if (observations.any { it.tlsVerified }) {
                    val result: RouteVerification = RouteVerifications.build(verification, observations, null, (verifier.clock() as Number).toLong())
                    TunnelVerifier.logVerdict(verifier, result)
                    return result
                }
                // The fallback runs only when no probe verified TLS. Its Boolean?, which may be
                // null, goes into the verdict alongside every observation collected.
                val fallback = verifier.fallbackCheck() as Boolean?
                val result: RouteVerification = RouteVerifications.build(verification, observations, fallback, (verifier.clock() as Number).toLong())
                TunnelVerifier.logVerdict(verifier, result)
                result
            }
            4 -> {
                val channel = receiver as l8.e_2
                try {
                    val iterator = l8.b_2(channel)
                    while (iterator.b() as Boolean) {
                        iterator.c()
                        d2.s1_2.b.set(false)
                        // The pending-changes check happens under the lock, but the follow-up call
                        // runs after the lock is released, so it does not hold the lock while it
                        // works.
                        val hasPendingChanges = synchronized(b1.q_2.b) {
                            val changes = (b1.q_2.i.get() as b1.d_2).h
                            changes != null && changes.h()
                        }
                        if (hasPendingChanges) {
                            b1.q_2.a()
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure cancels the channel before being rethrown. A failure that is not
                    // a CancellationException is wrapped in one, with the original kept as its
                    // cause.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.f(cause)
                    throw e
                }
                // After the loop ends normally, the channel is closed with a null cause.
                channel.f(null)
                Unit
            }
            5 -> {
                j8.w_2.j(c6.h_2(arg as w1.y_2, extra as e0.g1_2, receiver as i0.h0_2, null, 2))
                Unit
            }
            6 -> {
                val completer = receiver as b3.i_2
                val scope = arg as j8.t_2
                try {
                    // The block runs in the supplied scope, and its result goes straight to the
                    // completer.
                    val result = (extra as suspend (j8.t_2) -> Any?)(scope)
                    completer.a(result)
                } catch (e: CancellationException) {
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.e.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    // Any other throwable is handed to the completer instead of being rethrown.
                    completer.b(e)
                }
                Unit
            }
            7 -> {
                // When no refresh is scheduled, the branch returns without refreshing.
                val scheduled = (receiver as r0.s0_2<Any?>).value as ScheduledRefresh? ?: return Unit
                val remaining = scheduled.dueAtMillis - System.currentTimeMillis()
                // A due time already in the past clamps to 0. For example, dueAtMillis 5000 with
                // the clock at 6200 gives -1200, which becomes 0, while a clock at 4000 gives
                // 1000.
                j8.w_2.k(if (remaining < 0L) 0L else remaining)
                (extra as SessionRefresher).refresh(scheduled.token)
                Unit
            }
            8 -> {
                val worker = extra as e5.v_2
                val wrapper = subject as f5.j0
                val spec = wrapper.a
                val applicationContext = wrapper.b
                val foregroundUpdater = receiver as n5.o_2
                val taskExecutor = wrapper.d
                // The extra job on the task executor is started only for specs with q set and only
                // on SDK levels below 31.
                if (spec.q && Build.VERSION.SDK_INT < 31) {
                    val executor = taskExecutor.d
                    j8.w_2.G(j8.w_2.n(executor), b6.c_2(worker, spec, foregroundUpdater, applicationContext, null, 9, false))
                }
                e5.w_2.d().a(f5.k0.a, "Starting work for " + spec.c)
                // The value of this last call is the branch's result.
                f5.k0.a(worker.b(), worker)
            }
            9 -> {
                val scope = arg as w1.y_2
                val handler = PressHandler(extra as () -> Unit, receiver as r0.s0_2<Any?>, null)
                w.p1_2.d(scope, handler, null, 11)
                Unit
            }
            10 -> {
                val shown = receiver as r0.s0_2<Any?>
                val target = subject as Destination
                val alpha = extra as t.b_2
                // If the target is already shown, the destination is not switched. An alpha left
                // below 1, for example at 0.4 by an interrupted fade, is animated back to 1.
                if (target == shown.value as Destination) {
                    if ((alpha.d() as Number).toFloat() < 1.0f) {
                        t.b_2.c(alpha, 1.0f, t.c_2.l(120, 6, null), null, 12)
                    }
                    return Unit
                }
                // Fade out, switch the shown destination, then fade back in.
                t.b_2.c(alpha, 0.0f, t.c_2.l(90, 6, null), null, 12)
                // The shown destination changes between the fade-out and fade-in calls, with alpha
                // reset to 0 before the fade-in starts.
                shown.value = target
                alpha.e(0.0f)
                t.b_2.c(alpha, 1.0f, t.c_2.l(140, 6, null), null, 12)
                Unit
            }
            11 -> {
                val scope = arg as w1.y_2
                val view = c2.f_2.s(scope).v
                val viewWrapper = a0.w0_2(view)
                r2.o_2.e(scope, f0.a_2(extra as a4.e_2, viewWrapper, receiver as e0.g1_2, null))
                Unit
            }
            12 -> {
                val scope = arg as j8.t_2
                val values: DelegatingFlow<Any?> = r0.d_2.V(i0.x_2(extra as c2_2<Any?>, 1))
                values.a(c6.d_2(receiver as t.b_2, 3, scope))
                Unit
            }
            13 -> {
                val producer = arg as l8.q_2
                val constraints = extra as e5.e_2
                // An explicit request from the constraints takes precedence. A request is built
                // from the network type only when that call returns null.
                val request = constraints.a() ?: run {
                    val networkType = constraints.a
                    // With no network needed, there is nothing to register. The producer gets
                    // k(null, false) and the branch returns.
                    if (networkType == e5.x_2.NOT_REQUIRED) {
                        null
                    } else {
                        var builder = NetworkRequest.Builder().addCapability(12)
                            .addCapability(16).removeCapability(15).removeCapability(13)
                        // On SDK 30 and above, a temporarily-unmetered type adds one more
                        // capability to the base set and skips the ordinal switch.
                        if (Build.VERSION.SDK_INT >= 30 && networkType == e5.x_2.TEMPORARILY_UNMETERED) {
                            builder.addCapability(25).build()
                        } else {
                            // Only ordinals 2, 3 and 4 add a capability or transport. Every other
                            // type keeps the base set.
                            when (networkType.ordinal) {
                                2 -> builder = builder.addCapability(11)
                                3 -> builder = builder.addCapability(18)
                                4 -> builder = builder.addTransportType(0)
                            }
                            builder.build()
                        }
                    }
                }
                if (request == null) {
                    producer.g_2.k(null, false)
                    return Unit
                }
                val controller = receiver as i5.f_2
                val job = j8.w_2.x(producer, null, null, a3.k(controller, producer, null, 25), 3)
                val listener = NetworkStateRelay(job, 2, producer)
                val unregister: y7.a_2
                if (Build.VERSION.SDK_INT >= 30) {
                    val sharedCallback = i5.i_2.a
                    val connectivityManager = controller.a
                    // The map of listeners to requests is shared across calls and guarded by one
                    // lock. The shared default callback is registered only when the map goes from
                    // empty to holding its first entry.
                    synchronized(i5.i_2.b) {
                        val requests = i5.i_2.c
                        val wasEmpty = requests.isEmpty()
                        requests[listener] = request
                        if (wasEmpty) {
                            e5.w_2.d()
                                .a(i5.k.a,
                                "NetworkRequestConstraintController register shared callback")
                            connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                        } else if (i5.i_2.e && i5.i_2.f != null) {
                            e5.w_2.d()
                                .a(i5.k.a,
                                "NetworkRequestConstraintController send initial capabilities")
                            val capabilities = i5.i_2.d
                            val blocked = i5.i_2.f as Boolean
                            // The listener is told the request is satisfied only when the cached
                            // state is not blocked and canBeSatisfiedBy accepts the cached
                            // capabilities. Otherwise it gets i5.b_2(7).
                            listener.j(if (!blocked && request.canBeSatisfiedBy(capabilities))
                                i5.a_2.a else i5.b_2(7))
                        }
                    }
                    unregister = a9.q_2(listener, 16, connectivityManager)
                } else {
                    val connectivityManager = controller.a
                    val callback = i5.d_2(listener)
                    val registered = z7.q_2()
                    try {
                        e5.w_2.d().a(i5.k.a, "NetworkRequestConstraintController register callback")
                        connectivityManager.registerNetworkCallback(request, callback)
                        // registered turns true only after registration succeeds, and the
                        // unregistration object built below receives it.
                        registered.d = true
                    } catch (e: RuntimeException) {
                        // Only RuntimeExceptions whose class name passes this check against
                        // TooManyRequestsException are absorbed. Every other exception is
                        // rethrown.
                        if (!h8.q_2.g0(e.javaClass.name, "TooManyRequestsException", false)) {
                            throw e
                        }
                        val logger = e5.w_2.d()
                        val tag = i5.k.a
                        if (logger.a <= 3) {
                            Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                        }
                        // When registration is refused, the listener receives the same i5.b_2(7)
                        // value that the shared path sends for an unsatisfiable request.
                        listener.j(i5.b_2(7))
                    }
                    unregister = CallbackUnregistration(registered, connectivityManager, callback, 10)
                }
                // The unregistration is attached to the producer, so it runs from there instead of
                // from this branch.
                e9.g.n(producer, i5.e_2(0, unregister))
                Unit
            }
            14 -> {
                val spec = extra as m5.q_2
                val tracker = subject as i5.j_2
                // Only controllers that accept this spec contribute a flow. If none accept it, the
                // combined flow is built from an empty array.
                val controllers = tracker.d.filter { (it as j5.d_2).b(spec) }
                val flows = controllers.map { (it as j5.d_2).a(spec.j) }
                val combined = m8.q0_2.k(DelegatingFlow(1, (k7.k.H0(flows) as Collection<m8.i_2>).toTypedArray()))
                combined.a(c6.d_2(receiver as i5.h_2, 4, spec))
                Unit
            }
            15 -> updateState()
            16 -> {
                val interaction = receiver as x.n_2
                val node = extra as n0.c_2
                val ripples = node.A
                try {
                    (subject as n0.j_2).a()
                } finally {
                    ripples.g(interaction)
                    c2.f_2.l(node)
                }
                Unit
            }
            17 -> {
                val scope = arg as j8.t_2
                (extra as x.k).a().a(c6.d_2(receiver as n0.a_2, 9, scope))
                Unit
            }
            18 -> runFlowCollection(arg)
            19 -> processRecords()
            20 -> emitValue(arg)
            21 -> collectCompletion(arg)
            22 -> runWithCallback(arg)
            23 -> storeResult()
            24 -> completeWithResult(arg)
            25 -> waitForInterval()
            26 -> retryWithLogging()
            27 -> fetchUpdates()
            28 -> releaseLock()
            else -> {
                val pressed = (extra as w.n_2).d
                val scope = arg as w.m0
                // The pressed flag stays true for the whole block and is cleared in finally, so
                // cancellation or an exception cannot leave it set.
                pressed.value = true
                try {
                    (receiver as suspend (w.m0) -> Any?)(scope)
                } finally {
                    pressed.value = false
                }
                Unit
            }
        }
    }

    /**
     * A null input, or text that is empty after stripping, gives null. Callers therefore drop such
     * addresses or find no match for them.
     */
    private fun normalizeAddress(address: String?): String? {
        val stripped = if (address != null) {
            h8.j_2.M0(h8.j_2.M0(h8.j_2.E0(h8.j_2.O0(address).toString(), "/"), '/'), '%')
        } else {
            null
        }
        return if (stripped != null && stripped.length != 0) stripped.lowercase(Locale.ROOT) else null
    }

    private suspend fun updateState(): Any? {
        val form = extra as EmailSignInState
        val email = receiver as String
        val viewModel = subject as EmailSignInViewModel
        val state = viewModel.state
        // The form is marked busy, with the entered email, before the account request starts.
        state.value = EmailSignInState.copy(form, email, null, null, true, null, null, 86)
        val result = viewModel.repository.createAccount(email, form.password)
        if (result.isFailure) {
            // Only an ApiException supplies its own message. Any other failure, or an ApiException
            // without a message, shows the generic error string.
            val failure = result.exceptionOrNull() as? ApiException
            val message = failure?.message ?: viewModel.context.getString(R.string.error_generic)
            state.value = EmailSignInState.copy(state.value as EmailSignInState, null, null, null, false, message, null, 87)
            return Unit
        }
        // On success the busy flag is cleared and the email is stored in a different field of the
        // state, leaving the error empty.
        state.value = EmailSignInState.copy(state.value as EmailSignInState, null, null, null, false, null, email, 23)
        return Unit
    }

    private suspend fun runFlowCollection(arg: Any?): Any? {
        val scope = arg as j8.t_2
        val collector = extra as m8.j_2
        val flow = receiver as n8.f_2
        val context = flow.d
        // A flow.e of -3 is replaced by -2 before the channel is created. Every other value passes
        // through unchanged.
        val capacity = if (flow.e == -3) -2 else flow.e
        val channel = VpnTaskRunner.createChannel(capacity, 4, flow.f)
        val producer = l8.q_2(j8.w_2.y(scope, context), channel)
        // The producer is started with ATOMIC before the collector is attached to it.
        producer.m0(j8.u_2.ATOMIC, producer, n8.e_2(flow, null, 0))
        m8.q0_2.l(collector, producer, true)
        return Unit
    }

    private suspend fun processRecords(): Any? {
        val events = (subject as ConnectionViewModel).events
        m8.q0_2.i(events, b6.a_2(extra as SimpleDateFormat, receiver as b1.v_2, null, 12))
        return Unit
    }

    private suspend fun emitValue(arg: Any?): Any? {
        val scope = arg as r0.d1_2
        val source = receiver as c6.y_2
        // The current value is written first, and only then does the source start delivering
        // updates to the scope.
        scope.value = source.c()
        source.h.a(q5.g0_2(scope, 0))
        return Unit
    }

    private suspend fun collectCompletion(arg: Any?): Any? {
        return (extra as r0.j1_2).g(arg as j8.t_2, receiver as r0.o0_2)
    }

    private suspend fun runWithCallback(arg: Any?): Any? {
        val scope = arg as r0.d1_2
        val context = extra as o7.g
        val flow = receiver as m8.i_2
        // When the context equals o7.h_2.d, the flow is collected directly in this call. Any other
        // context goes through j8.w_2.G.
        if (context == o7.h_2.d) {
            flow.a(q5.g0_2(scope, 1))
        } else {
            j8.w_2.G(context, n8.e_2(flow, scope, null, 8))
        }
        return Unit
    }

    private suspend fun storeResult(): Any? {
        val ref = extra as z7.u_2
        ref.d = (receiver as r4.l_2).a()
        return Unit
    }

    private suspend fun completeWithResult(arg: Any?): Any? {
        val scope = arg as j8.t_2
        val deferred = extra as j8.l_2
        // runCatching catches every throwable from the block, cancellation included, so the
        // deferred receives failures instead of this call rethrowing them.
        val result = runCatching { (receiver as suspend (j8.t_2) -> Any?)(scope) }
        val error = result.exceptionOrNull()
        if (error == null) {
            deferred.X(result.getOrNull())
        } else {
            deferred.X(j8.n_2(error, false))
        }
        return Unit
    }

    private suspend fun waitForInterval(): Any? {
        (subject as ConnectionViewModel).connect(extra as ConnectionTarget, (receiver as ConnectCommand).requestedAt, null)
        return Unit
    }

    private suspend fun retryWithLogging(): Any? {
        val key = receiver as String
        val runner = subject as ActionRunner
        val status = runner.status
        // The action runs once with the key. Cancellation is rethrown unchanged.
        try {
            (runner.action as suspend (String) -> Any?)(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception is stored as an error status. The early return means onFinished
            // runs only when the action succeeds.
            status.value = ActionStatus(key, error = e)
            return Unit
        } finally {
            // This runs on every path. It resets the status to a plain ActionStatus(key) only
            // while isActive still holds, so a status without isActive is left as it is.
            if ((status.value as ActionStatus).isActive) {
                status.value = ActionStatus(key)
            }
        }
        (extra as () -> Unit)()
        return Unit
    }

    private suspend fun fetchUpdates(): Any? {
        // The two fetches run one after the other. A failure in the first becomes a failed Result,
        // and the second is still attempted.
        val first = try {
            (extra as suspend () -> Result<Any?>)()
        } catch (e: Exception) {
            Result.failure(e)
        }
        val second = try {
            (receiver as suspend () -> Result<Any?>)()
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The second fetch's result is passed first, ahead of the first fetch's result.
        return CombinedResult(second, first)
    }

    private suspend fun releaseLock(): Any? {
        (subject as x.l_2).b(extra as x.j_2)
        (receiver as j8.h0_2?)?.a()
        return Unit
    }
}

// The update view model and its states under the member names mode 2 reads.

private val UpdateManager.selectedRelease get() = currentManifest

/**
 * Mode 2 compares this release with the manager's selected manifest.
 */
private val UpdateDownloading.release get() = update

// The tunnel verifier and the registration form under the member names modes 3 and 15 read.

@Suppress("UNCHECKED_CAST")
private val TunnelVerifier.targets get() = dnsServers as List<com.example.commercial_vpn.vpn.VerifierTarget>

/** The fallback check is the verifier's settings block, a suspend function of no arguments. */
private suspend fun TunnelVerifier.fallbackCheck(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> settings.invoke(continuation) }

/**
 * Mode 15 reads and writes the form through the view model's uiState.
 */
private val EmailSignInViewModel.state get() = uiState

/**
 * The application context is used only to load the generic error string.
 */
private val EmailSignInViewModel.context: android.content.Context get() = getApplication()

/** Mode 0's pick: the servers view model's repository holds the app settings store it edits. */
private val ServerScreenModel.actions get() = repository

/**
 * Mode 0 edits the store that the repository's bundleSource provides.
 */
private val ServerRepository.store get() = bundleSource

/**
 * The store's own context is what StoreEditor.edit receives in mode 0.
 */
private val AppSettingsStore.a: android.content.Context get() = context
