/*
 * Runs one of twenty-nine numbered suspend bodies, or a fallback, chosen by caseIndex, casting up
 * to two captured values and the invoke receiver to the types each body needs. Several bodies work
 * on the servers view model: a refresh sets the load state, logs before and after, schedules a
 * retry and starts probes. Others write settings through StoreEditor, feed producers from
 * preferences or network trackers, query the AWG process by broadcast and poll for a stop
 * confirmation. The private extensions at the end give the view models and the repository the
 * member names these bodies read.
 */
package app.vpn.jobs

import app.navigation.internal.r0_2
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.main.VpnViewModel as CatalogModel
import com.example.commercial_vpn.vpn.AwgAwaitTask
import com.example.commercial_vpn.vpn.AwgStatusClient
import com.example.commercial_vpn.vpn.AwgStopProbe
import com.example.commercial_vpn.vpn.PendingAction
import com.example.commercial_vpn.vpn.StoreEditor
import com.pulseflow.vpn.R
import app.auth.session.d2_2
import app.auth.session.i3_2
import app.auth.session.s0_2
import app.auth.session.v1_2
import app.auth.session.y1_2
import app.auth.flow.g1_2
import i0.h0_2
import j8.x0_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import l2.i0_2
import app.async.a1_2
import app.async.p0_2
import app.async.q0_2
import r0.d1_2
import r0.k1_2
import app.auth.ServerRepository
import servers.ServersEmpty
import servers.ServersFailed
import servers.ServersLoading
import app.auth.RetryLoopCoroutine
import servers.ServersState
import app.auth.ServersViewModel
import session.ConnectionInfo
import storage.CatalogSettings
import app.cache.ThemeChangeListener as PreferenceChangeForwarder
import app.cache.AppPreferences as PreferenceFlowSource
import storage.SelectedServer
import vpn.tasks.p1_2

/**
 * One suspend block shared by many call sites; [caseIndex] selects which body runs.
 * [first] holds the first captured value, [captured] the second (or only) one.
 */
class VpnSuspendTask(
    private val first: Any?,
    private val captured: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null. A body that casts first to a non-null type then fails at that cast, while
     * body 19 accepts null there.
     */
    constructor(captured: Any?, caseIndex: Int) : this(null, captured, caseIndex)

    /** The Java callers pass a completion (always null) before the kind. */
    constructor(first: Any?, captured: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(first, captured, caseIndex)

    /**
     * Drops the completion, as the four-argument form does, and also leaves first null.
     */
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(null, captured, caseIndex)

    /**
     * Each call dispatches on caseIndex. Bodies such as 1, 9 to 12, 15, 20 and 27 return the value
     * they compute, and most of the others return Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = receiver as j8.t_2
                val popup = captured as a3.a0_2
                // Re-checks the on-screen position once per frame while the scope is active.
                while (j8.w_2.u(scope)) {
                    val context = coroutineContext
                    // When the context holds an element under that key, the body calls i0_2.t()
                    // and ends with null instead of Unit.
                    if (context[d2.u1_2.d] != null) {
                        i0_2.t()
                        return null
                    }
                    r0.d_2.G(context).n(a3.c_2.g)
                    // location is the same array that getLocationOnScreen overwrites, so the old
                    // coordinates are copied out first. popup.j() then runs only on a move, for
                    // example from (10, 20) to (10, 40).
                    val location = popup.D
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.o.getLocationOnScreen(location)
                    if (previousX != location[0] || previousY != location[1]) {
                        popup.j()
                    }
                }
                Unit
            }
            1 -> (first as ServerRepository).loader.load(captured as String, y5.a1_2.a)
            2 -> {
                val initiator = captured as String
                val viewModel = first as ServersViewModel
                val state = viewModel.serversState
                viewModel.isRefreshing.i(null, true)
                ServersViewModel.mapRefreshReason(initiator)
                val stateBefore = ServersViewModel.describeState(state.value as ServersState)
                // wasEmpty is read before the refresh, so ServersLoading is shown only when
                // nothing was cached. When servers are cached, the old list stays on screen during
                // the load.
                val wasEmpty = (viewModel.cachedServers.d.value as Collection<*>).isEmpty()
                val countBefore = (viewModel.cachedServers.d.value as List<*>).size
                Log.d(
                    "NovaLinkServersState",
                    "SERVERS_STATE_REFRESH_START initiator=$initiator stateBefore=$stateBefore cachedCount=$countBefore",
                )
                if (wasEmpty) {
                    state.i(null, ServersLoading)
                }
                // The refresh returns a Result, and the branches below use it together with a
                // fresh check of the cache.
                val result = viewModel.repository.refresh(initiator)
                val isEmpty = (viewModel.cachedServers.d.value as Collection<*>).isEmpty()
                val failed = result.isFailure
                // A failure with an empty cache moves the state to ServersFailed, using the
                // exception message or the fixed fallback text. Any earlier retry job is passed to
                // f(null) before a new ServersRetryTask is launched in viewModelScope with the
                // value 3.
                if (failed && isEmpty) {
                    val message = result.exceptionOrNull()?.message
                        ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u0432"
                    state.i(null, ServersFailed(message))
                    viewModel.retryJob?.f(null)
                    viewModel.retryJob = j8.w_2.x(viewModel.viewModelScope, null, null, ServersRetryTask(viewModel, null), 3)
                } else if (!failed) {
                    if ((result.getOrNull() ?: emptyList<Any?>()).isEmpty() && isEmpty) {
                        state.i(null, ServersEmpty(viewModel.savedSelection.d.value as SelectedServer))
                    }
                }
                // The outcome label follows only the Result. For example, a failed refresh that
                // keeps 12 cached servers logs result=failure cachedCount=12.
                val outcome = if (!failed) "success" else "failure"
                val stateAfter = ServersViewModel.describeState(state.value as ServersState)
                val countAfter = (viewModel.cachedServers.d.value as List<*>).size
                Log.d(
                    "NovaLinkServersState",
                    "SERVERS_STATE_REFRESH_FINISH initiator=$initiator result=$outcome stateAfter=$stateAfter cachedCount=$countAfter",
                )
                // Probes start only for a successful refresh, and they use the list the refresh
                // returned, not the cached flow.
                val servers = result.getOrNull()
                if (servers != null) {
                    ServersViewModel.launchProbesFor(viewModel, servers)
                }
                Unit
            }
            3 -> {
                val store = (first as ServersViewModel).repository.store
                // The chosen server is written through StoreEditor with the index 2. Bodies 6 and
                // 7 use the same editor with indexes 4 and 3.
                StoreEditor.edit(c6.b_2.a(store.context), b6.a_2(store, captured as SelectedServer, null, 2))
                Unit
            }
            4 -> {
                val node = first as b0.h_2
                // Nothing happens unless node.p holds. The responder comes from the c2.f_2.i
                // lookup only when node.d.p holds, and b0.i_2(node) is used when that lookup
                // returns null.
                if (node.p) {
                    val responder: b0.a_2? = if (!node.d.p) {
                        null
                    } else {
                        (c2.f_2.i(node, b0.h_2.s) as b0.a_2?) ?: b0.i_2(node)
                    }
                    if (responder != null) {
                        responder.O(c2.f_2.r(node), captured as b0.g)
                    }
                }
                Unit
            }
            5 -> {
                val model = captured as CatalogModel
                val loading = model.isLoading
                // Loading is raised before the content is assigned and lowered afterwards, so
                // observers see true for the whole computation.
                loading.i(null, true)
                val target = model.content
                target.h(j8.w_2.G(j8.f0_2.a, b6.i_2(model, null, 0)))
                loading.i(null, false)
                Unit
            }
            6 -> {
                val store = (first as CatalogModel).store
                StoreEditor.edit(c6.b_2.a(store.context), b6.a_2(store, captured as CatalogSettings, null, 4))
                Unit
            }
            7 -> {
                val id = captured as String
                val model = first as CatalogModel
                @Suppress("UNCHECKED_CAST")
                val favorites = model.favoriteIds.d.value as Set<String>
                // Toggles membership of the id.
                val updated = if (favorites.contains(id)) favorites - id else favorites + id
                // For favourites {a, b}, id b gives {a} and id c gives {a, b, c}. The whole new
                // set is then stored with the index 3.
                val store = model.store
                StoreEditor.edit(c6.b_2.a(store.context), b6.a_2(store, updated, null, 3))
                Unit
            }
            8 -> {
                val source = captured as PreferenceFlowSource
                val producer = receiver as l8.q_2
                // The current value is sent before the listener is registered, so a collector gets
                // a value even if no preference ever changes. The same listener object is then
                // handed to a9.q_2 together with the source.
                producer.l(source.currentValue())
                val listener = PreferenceChangeForwarder(producer, source)
                source.preferences.registerOnSharedPreferenceChangeListener(listener)
                e9.g.n(producer, a9.q_2(source, 3, listener))
                Unit
            }
            9 -> {
                val pending = captured as PendingAction
                // runCatching catches any Throwable from the action, including a
                // CancellationException. So any exception yields false, and only a normal return
                // yields true.
                runCatching { pending.action() }.isSuccess
            }
            10 -> {
                val client = captured as AwgStatusClient
                val context = client.context
                val pendingQuery = client.pendingQuery
                val deferred = j8.w_2.a()
                // The deferred is published in pendingQuery before the broadcast goes out.
                pendingQuery.set(deferred)
                val intent = Intent("com.example.commercial_vpn.awg.ACTION_QUERY_STATUS")
                    .setPackage(context.packageName)
                // The intent is limited to this app's package, and only receivers that hold the
                // package-prefixed INTERNAL_VPN_IPC permission get it.
                context.sendBroadcast(intent, context.packageName + ".permission.INTERNAL_VPN_IPC")
                val answer = try {
                    // The wait is bounded at 2000 ms, and the finally below runs whether the wait
                    // returns, throws or is cancelled.
                    j8.w_2.J(2000L, AwgAwaitTask(deferred, null, 0)) as Boolean?
                } finally {
                    // compareAndSet clears pendingQuery only while it still holds this deferred,
                    // so a newer query started meanwhile keeps its own entry.
                    pendingQuery.compareAndSet(deferred, null)
                }
                // A null answer is the case logged as AWG_QUERY_TIMEOUT, and the body then returns
                // false.
                if (answer == null) {
                    client.log("AWG_QUERY_TIMEOUT timeoutMs=2000 (\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430 :awg; \u044f\u043a\u043e\u0440\u044c \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d)")
                }
                answer ?: false
            }
            11 -> (first as AwgStatusClient).request(captured as String, false)
            12 -> {
                val stopSignal = first as j8.l_2
                val probe = captured as AwgStopProbe
                // Polls until the stop is confirmed, the signal completes or the coroutine is cancelled.
                while (true) {
                    // Each pass checks in a fixed order. An inactive context returns a failure
                    // Result with CancellationException, stopSignal.V() returns stopSignal.q(),
                    // and a stopped probe breaks out to Result.success. Otherwise it waits 100 ms
                    // and checks again.
                    if (!j8.w_2.v(coroutineContext)) {
                        return Result.failure<Unit>(CancellationException("AWG stop confirmation cancelled"))
                    }
                    if (stopSignal.V()) {
                        return stopSignal.q()
                    }
                    if (probe.isStopped()) {
                        break
                    }
                    j8.w_2.k(100L)
                }
                Result.success(Unit)
            }
            13 -> {
                val session = receiver as v1_2
                val node = captured as s0_2
                // The Nothing type means this body can end only by an exception or by
                // cancellation. request.b() and the store into inputState.b happen before
                // r0_2(session, 5, node) is passed to the cancellable continuation.
                suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                    val cancellable = j8.g(1, continuation.intercepted())
                    cancellable.s()
                    val inputState = node.e
                    val request = inputState.a
                    request.b()
                    inputState.b.set(r2.h0_2(inputState, request))
                    cancellable.u(r0_2(session, 5, node))
                    cancellable.r()
                }
            }
            14 -> {
                val recomposer = first as k1_2
                val view = captured as View
                try {
                    q0_2.n(recomposer.r, m8.y0_2(2, null, 1))
                } finally {
                    // The finally runs even when the call above throws or is cancelled. The
                    // composition-context tag is cleared only if it still resolves to this
                    // recomposer, so a view bound to another one keeps its tag.
                    if (i3_2.b(view) == recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            15 -> (first as a1_2).a(a6.l1_2(2, captured as y1_2))
            16 -> {
                p1_2.d(first as w1.y_2, null, e0.t_2(captured as h0_2, 1), 7)
                Unit
            }
            17 -> {
                r2.o_2.e(receiver as w1.y_2, f0.a_2(captured as f0.c_2, null))
                Unit
            }
            18 -> {
                r0.d_2.G(coroutineContext).n(b1.p_2(g0.a_2.f, 1))
                val flow = (first as g0.c_2).i()
                // When i() returns null, the flow step is skipped and the body ends after the call
                // above.
                if (flow != null) {
                    p0_2.j(flow as p0_2, a6.l1_2(3, captured as g0.p_2))
                }
                Unit
            }
            19 -> {
                val cursor = captured as g0.i_2
                val previous = first as x0_2?
                if (previous != null) {
                    j8.w_2.i(previous)
                }
                // Blinks between fully visible and hidden every 500 ms; always ends hidden.
                try {
                    while (true) {
                        cursor.b.i(1.0f)
                        j8.w_2.k(500L)
                        cursor.b.i(0.0f)
                        j8.w_2.k(500L)
                    }
                } finally {
                    cursor.b.i(0.0f)
                }
            }
            20 -> d2_2.a(first as g0.q_2, captured as b6.c_2)
            21 -> {
                val clock = receiver as d1_2
                // Without a session the body returns Unit at once. With one, it writes
                // System.currentTimeMillis into clock.value and never returns normally.
                if ((captured as ConnectionInfo).connectionStart == null) {
                    Unit
                } else {
                    // Publishes the current time once per second.
                    while (true) {
                        clock.value = System.currentTimeMillis()
                        j8.w_2.k(1000L)
                    }
                }
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val block = captured as (Any?) -> Any?
                (receiver as w1.y_2).C0(i0.t_2(block, null, 0))
                Unit
            }
            23 -> {
                j8.w_2.j(b6.a_2(receiver as w1.y_2, captured as g1_2, null, 7))
                Unit
            }
            24 -> {
                val sheet = first as i2.c_2
                val animator = sheet.e
                // The argument is the negated current value, for example 120.0 becomes -120.0.
                // This happens before the sheet's flag is cleared and the Runnable runs.
                animator.b(0.0f - animator.b)
                sheet.c.a.value = false
                (captured as Runnable).run()
                Unit
            }
            25 -> {
                // After the 1000 ms named in the log text, the producer is sent i5.b_2(7), the
                // outcome that text calls ConstraintsNotMet.
                j8.w_2.k(1000L)
                e5.w_2.d().a(
                    i5.k.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (captured as l8.q_2).l(i5.b_2(7))
                Unit
            }
            26 -> {
                val producer = receiver as l8.q_2
                val controller = captured as j5.b_2
                val listener = j5.a_2(controller, producer)
                val tracker = controller.a
                // The add and the first-listener start happen under tracker.c's lock, so two
                // listeners registering at the same time cannot both see size 1.
                synchronized(tracker.c) {
                    // A duplicate listener makes add return false, so no state is sent for it. The
                    // hook on the following lines is still set up.
                    if (tracker.d.add(listener)) {
                        // The first listener starts tracking and fixes the initial state.
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            e5.w_2.d().a(
                                k5.f_2.a,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.e,
                            )
                            tracker.c()
                        }
                        // The emitted state comes from the tracker's stored state e, not from a
                        // fresh read, so later listeners get the value recorded at the first
                        // start.
                        val constraintState: i5.c_2 = if (controller.d(tracker.e)) {
                            i5.b_2(controller.c())
                        } else {
                            i5.a_2.a
                        }
                        producer.l(constraintState)
                    }
                }
                // The hook gets the controller, the index 19 and the same listener, whether or not
                // the add succeeded.
                e9.g.n(producer, a9.q_2(controller, 19, listener))
                Unit
            }
            // A new empty ObjectRef is created on each call, so nothing held in it carries over
            // between invocations.
            27 -> (captured as n8.z_2).a(c6.d_2(Ref.ObjectRef<Any?>(), receiver as m8.j_2, 8))
            28 -> {
                val scope = receiver as j8.t_2
                val owner = captured as n0.p_2
                // The scope received here is passed, with the owner, into the c6.d_2 object given
                // to owner.q.a().
                owner.q.a().a(c6.d_2(owner, 10, scope))
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 28, including negative values, reaches this body,
                // which reads first as n0.v_2 and its c as t.b_2.
                val animatable = (first as n0.v_2).c as t.b_2
                t.b_2.c(animatable, 0.0f, captured as t.i_2, null, 12)
                Unit
            }
        }
    }
}

// The split tunnel view model, the app preferences and the home state under the member names this file reads.

private val CatalogModel.isLoading get() = loadingState

private val CatalogModel.content get() = appsState

private val CatalogModel.store get() = settingsStore

private val CatalogModel.favoriteIds get() = selectedApps

private fun PreferenceFlowSource.currentValue() = themeMode

/** The connected session, null while not connected (kind 21's clock runs only with one). */
private val ConnectionInfo.connectionStart get() = session

// The servers view model and repository under the member names kinds 1 to 3 read.

private val ServersViewModel.serversState get() = mutableLoadState

private val ServersViewModel.isRefreshing get() = mutableRefreshing

private val ServersViewModel.cachedServers get() = serversFlow

private val ServersViewModel.savedSelection get() = routesFlow

/**
 * retryJob reads and writes refreshJob directly, so the job body 2 replaces is the view model's
 * own field.
 */
private var ServersViewModel.retryJob
    get() = refreshJob
    set(job) {
        refreshJob = job
    }

/** The settings store the selection mode is saved in. */
private val ServerRepository.store get() = bundleSource

/** Kind 1 loads through the repository's own refresh. */
private val ServerRepository.loader get() = this

/**
 * The token is passed straight to refreshServers, and body 1 supplies y5.a1_2.a for it.
 */
private suspend fun ServerRepository.load(initiator: String, token: Any?) = refreshServers(initiator, token)

/** Kind 2's retry after a failed load with nothing cached: RetryLoopCoroutine's loop. */
private class ServersRetryTask(
    private val viewModel: ServersViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    // Ignores the scope argument and returns Unit once RetryLoopCoroutine.retryServers returns.
    override suspend fun invoke(scope: Any?): Any? {
        RetryLoopCoroutine.retryServers(viewModel)
        return Unit
    }
}
