/*
 * Runs one of fourteen suspend bodies chosen by caseIndex, casting the three captured values, and
 * for some kinds the invocation argument, to the types that body needs. Calling the object as a
 * function goes through invoke into run. Kinds 0 to 5 drive coroutine scopes, a data store and its
 * channel-fed consumer. Kinds 6 to 8 fetch profiles and clear in-flight entries. Kinds 9 to 12 run
 * provisioning or guard an action with epoch checks, and every other index retries a VPN stop.
 * Pairing an index with values of the wrong types fails with a ClassCastException at that body's
 * first cast.
 */
package vpn.tasks

import android.content.Context
import com.example.commercial_vpn.vpn.VpnGenerationTracker
import com.example.commercial_vpn.vpn.XrayStopAwaiter
import com.example.commercial_vpn.vpn.toKotlinResult
import com.example.commercial_vpn.vpn.PersistController as XrayVpnService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth4.read
import network.ProfileClient
import profiles.ProfileFetcher
import profiles.ProfileKey
import profiles.ProfileRequest
import profiles.ProfileResult
import provisioning.AccountLease
import provisioning.AccountSelection
import provisioning.ProvisioningAccountSnapshot
import provisioning.ProvisioningController
import provisioning.ProvisioningFiles
import provisioning.ProvisioningJob
import provisioning.StaleEpochException
import provisioning.SyncTrigger

/**
 * Captured values are kept untyped, and each kind reads its own slots: kinds 1, 2, 4, 5, 10 and
 * the fallback ignore firstArg. Kinds 1, 2, 4 and 5 also read the invocation argument.
 */
class VpnSuspendTask(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {
    /** The Java callers' form: the captured values, a completion (always null), then the kind. */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, thirdArg)

    /** The Java callers' form with two captured values (the second and third). */
    constructor(secondArg: Any?, thirdArg: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, secondArg, thirdArg)

    /**
     * Forwards unchanged, so both entry points share the same dispatch.
     */
    override suspend fun invoke(arg: Any?): Any? = run(arg)

    /**
     * Casts to function types are unchecked, so a lambda of the wrong shape only fails when it is
     * called, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            val state = firstArg as w.n_2
            val mutex = state.c
            val receiver = state.b
            val block = a6.q1_2(state, thirdArg as Function2<Any?, Any?, Any?>, null, 29)
            // coroutineScope returns only after the block and every child it launched have
            // finished, and this kind then discards the result.
            coroutineScope(
                u.v0_2(secondArg as u.t0_2, mutex, block, receiver, null) as suspend CoroutineScope.() -> Any?
            )
            Unit
        }
        1 -> {
            val deltaScope = arg as w.b1_2
            val controller = secondArg as w.g0_2
            controller.h(p0.u_2(deltaScope, 15, thirdArg as w.c1_2))
            Unit
        }
        2 -> {
            val session = arg as w.m0
            val node = secondArg as w.c1_2
            // The session is stored on the node before the callback runs, so the callback already
            // sees it.
            node.h = session
            (thirdArg as suspend (w.b1_2) -> Any?)(node.i)
            Unit
        }
        3 -> {
            val onPress = firstArg as suspend (w.l0, j1.c_2) -> Any?
            val scope = secondArg as w.l0
            onPress(scope, j1.c_2((thirdArg as w1.q_2).c))
            Unit
        }
        4 -> {
            val collector = arg as m8.j_2
            val store = thirdArg as w3.w_2
            // The start state is computed in the store's context, and its runtime type decides the
            // path: one type is passed to the collector, one raises an error, and one rethrows the
            // exception it carries.
            val startState = withContext(
                store.f.h(),
                w3.m_2(store, null, 1) as suspend CoroutineScope.() -> w3.e0_2
            )
            when (startState) {
                is w3.c_2 -> collector.l(startState.b)
                is w3.g0_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                is w3.z_2 -> throw startState.b
            }
            // Later updates are subscribed only when the start state is not of that final type.
            if (startState !is w3.x_2) {
                val updates = c6.e_2(store.j.a, 5, m8.y0_2(2, null, 4))
                val predicate = b6.i_2(startState, null, 10)
                // This collector type makes the body throw its stored value instead of
                // subscribing.
                if (collector is m8.e1_2) throw collector.d
                updates.a(m8.t_2(Ref.BooleanRef(), a6.w_2(collector, 11), predicate))
            }
            Unit
        }
        5 -> {
            val scope = arg as CoroutineScope
            val store = secondArg as w3.w_2
            // The deferred travels inside the message so the consumer can complete it, and this
            // body suspends on it at the end.
            val ack = CompletableDeferred<Any?>()
            val message = w3.y_2(
                thirdArg as Function2<Any?, Any?, Any?>,
                ack,
                store.j.b(),
                scope.coroutineContext
            )
            val actor = store.n
            val sendResult = (actor.g_2 as l8.e_2).l(message)
            // A closed channel rethrows its cause, or a new exception when it closed without one.
            if (sendResult is l8.j_2) {
                throw sendResult.a ?: a6.f_2("Channel was closed normally")
            }
            check(sendResult !is l8.k)
            // Only the first queued message starts the consumer.
            if (((actor.h as o3.v_2).e as AtomicInteger).getAndIncrement() == 0) {
                (actor.e as CoroutineScope).launch(
                    block = n8.e_2(actor, null, 23) as suspend CoroutineScope.() -> Unit
                )
            }
            // The returned value is whatever the consumer completed the deferred with, and any
            // exception it completed it with is rethrown here.
            ack.await()
        }
        6 -> {
            val client = firstArg as ProfileClient
            val url = secondArg as String
            val controller = thirdArg as ProvisioningController
            // The url is passed as the token argument of the coalesced refresh.
            ProfileFetcher.fetch(client, url, controller)
        }
        7 -> {
            val request = firstArg as ProfileRequest
            val controller = secondArg as ProvisioningController
            val client = thirdArg as ProfileClient
            // The client is read only inside the lambda, so reading waits until currentAccessToken
            // asks for it.
            ProfileFetcher.currentAccessToken(request, controller) { client.read() }
        }
        8 -> {
            val block = firstArg as suspend () -> ProfileResult
            val key = secondArg as ProfileKey
            val self = thirdArg as Ref.ObjectRef<*>
            // The finally block runs on success, on an exception and on cancellation alike.
            try {
                block()
            } finally {
                // Drop the in-flight entry only if it still belongs to this request.
                synchronized(ProfileFetcher.lock) {
                    val current = ProfileFetcher.inFlight[key]
                    // A self reference that was never set throws while the lock is still held, and
                    // the lock is released as the exception leaves.
                    val deferred = self.element
                        ?: throw UninitializedPropertyAccessException("lateinit property self has not been initialized")
                    // The identity check keeps a newer request under the same key from being
                    // removed by an older one finishing.
                    if (current === deferred) {
                        ProfileFetcher.inFlight.remove(key)
                    }
                }
            }
        }
        9 -> {
            val job = firstArg as ProvisioningJob
            val selection = secondArg as AccountSelection
            val onReady = thirdArg as suspend () -> Any?
            try {
                Result.success(
                    job.controller.runProvisioning(
                        selection.snapshot,
                        job.onProgress,
                        job.verifier::loadUsable
                    ) { onReady() }
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than wrapped, so the caller's coroutine still
                // sees it. Other exceptions become a failed Result.
                throw e
            } catch (e: Exception) {
                Result.failure<Any?>(e)
            }
        }
        10 -> {
            val controller = secondArg as ProvisioningController
            // With warning W and an action that throws E, the error becomes combine(combine(W,
            // null), E), and the finishSync error is then folded in. finishSync runs even when the
            // sync failed.
            val outcome = controller.sync(SyncTrigger.BACKGROUND)
            var error = controller.combineErrors(outcome.warning, outcome.failure)
            if (outcome.failure == null) {
                try {
                    (thirdArg as suspend () -> Any?)()
                } catch (e: Throwable) {
                    error = controller.combineErrors(error, e)
                }
            }
            controller.combineErrors(error, controller.finishSync())
        }
        11 -> {
            val controller = firstArg as ProvisioningController
            val bundle = secondArg as ProvisioningAccountSnapshot
            val action = thirdArg as suspend () -> Any?
            controller.requireCurrentSession()
            // A snapshot taken under another epoch is rejected before the action runs.
            if (bundle.epoch != controller.sessionEpoch) {
                throw StaleEpochException()
            }
            action()
        }
        12 -> {
            val controller = firstArg as ProvisioningController
            val lease = secondArg as AccountLease
            val action = thirdArg as suspend () -> Any?
            controller.requireCurrentSession()
            // A lease must match both the session epoch and the current VPN generation. Either
            // mismatch throws without running the action.
            if (lease.account.epoch != controller.sessionEpoch || lease.vpnGeneration != VpnGenerationTracker.generation.get()) {
                throw StaleEpochException()
            }
            action()
        }
        else -> {
            val context = thirdArg as Context
            // The loop also ends once the stop flag is cleared, however the last request turned
            // out.
            var stopRequest = secondArg.toKotlinResult<XrayStopAwaiter>()
            // Keep re-issuing the stop until it is confirmed or superseded.
            while (ProvisioningFiles.isStopRequested(context)) {
                // Failure comes from the request result itself or, when that succeeded, from
                // waiting for the confirmation.
                val failure = stopRequest.exceptionOrNull() ?: runCatching {
                    stopRequest.getOrThrow().awaitStopConfirmation().getOrThrow()
                }.exceptionOrNull()
                // A confirmed stop or a superseded one ends the loop. Any other failure waits one
                // second and issues a fresh request with a 10000 ms timeout.
                if (failure == null || failure.message == "XRay stop command was superseded") {
                    break
                }
                delay(1000L)
                stopRequest = XrayVpnService.requestStop(context.applicationContext, 10000L)
            }
            Unit
        }
    }
}

// The session refresh (AuthSessionManager) and the provisioning controller under the names these kinds use.

private suspend fun ProfileFetcher.fetch(client: ProfileClient, token: String?, controller: ProvisioningController) =
    refreshCoalesced(client, token, controller)

private val ProfileFetcher.lock get() = inFlightLock

private val ProfileFetcher.inFlight get() = inFlightRefreshes

private val ProvisioningController.sessionEpoch get() = generation

/**
 * The instance form forwards to the companion function, so both forms combine errors the same way.
 */
private fun ProvisioningController.combineErrors(first: Throwable?, second: Throwable?) =
    ProvisioningController.combineErrors(first, second)
