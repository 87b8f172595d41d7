/*
 * Sends each value a flow emits to one of several unrelated handlers, chosen by kind, with owner
 * cast to the type that handler needs, so a kind paired with the wrong owner fails with a
 * ClassCastException on its first emission. The handlers recompute server selection and load
 * state, mirror update download work into an update state, persist the selected server, track
 * active Compose interactions, drive status and auth state from session changes, forward values
 * into a producer, or stop collection after keeping one value. Each handler reads and writes only
 * state reached through its owner. The private extensions at the end map the names the handlers
 * use onto the owners' actual members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import app.auth3.AuthErrorState
import app.auth3.AuthRepository as AuthRepositoryImpl
import app.auth3.SessionState2 as ConsistencyState
import app.auth3.DeviceManagementSession
import app.auth3.ObservedAuthIdentity
import app.auth3.ObservedAuthSnapshot as ObservedSnapshot
import app.auth3.SessionViewModel
import app.auth3.SignedInState
import app.auth3.UiState.SignedOut as SignedOutUiState
import android.os.Build
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import com.example.commercial_vpn.auth.AuthSession
import com.example.commercial_vpn.auth.UserProfile
import com.example.commercial_vpn.updates.Downloading as DownloadingState
import com.example.commercial_vpn.updates.Failed as FailedState
import com.example.commercial_vpn.updates.ReadyToInstall
import com.example.commercial_vpn.updates.UpdateHelper
import com.example.commercial_vpn.updates.UpdateIdle
import com.example.commercial_vpn.updates.UpdateViewModel
import com.example.commercial_vpn.vpn.CoroutineHelpers
import app.vpn.monitor.VpnStatusViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.vpn.util.VpnUtils as ProtocolResolver
import provisioning.ProvisioningScheduler
import app.session.AvailableState
import app.session.LoadingState
import app.session.AccessStore as SessionStore
import app.session.SignedOutState
import app.session.StatusViewModel

class StateCollector(
    val kind: Int,
    val owner: Any
) : FlowCollector<Any?> {
    /**
     * Used by kind 7. A non-null session shows the stored access status if one is present,
     * otherwise loading, and then reloads; a null session cancels any refresh and ends as either
     * loading or signed out.
     */
    suspend fun handleSession(session: AuthSession?) {
        val viewModel = owner as StatusViewModel
        val statusState = viewModel.statusState
        if (session != null) {
            // first() suspends until the access flow emits once; a null access gives LoadingState
            // rather than an unavailable state.
            val access = viewModel.sessionStore.accessFlow.first() as app.session.AccessStatus?
            statusState.value =
                if (access != null) AvailableState(access) else LoadingState
            viewModel.logStatus(
                "session_flow",
                statusState.value
            )
            viewModel.reload()
            return
        }
        // Cancelled before either null-session outcome, so a refresh started under the previous
        // session stops before the state below is set.
        viewModel.refreshJob?.cancel()
        // While the VPN status source reports true, status stays loading and the method returns
        // before any store edit or signed-out state.
        if (viewModel.vpnStatusSource()) {
            statusState.value =
                LoadingState
            viewModel.logStatus(
                "session_flow_pending",
                statusState.value
            )
            return
        }
        // Only when the signed-in source reports false does the preferences edit run on the
        // session store's DataStore; signed out is shown either way.
        if (!viewModel.signedInSource()) {
            CoroutineHelpers.runIn(
                (viewModel.sessionCache.store as SessionStore).dispatcher,
                m8.y0_2(2, null, 2)
            )
        }
        statusState.value =
            SignedOutState
        viewModel.logStatus(
            "session_flow",
            statusState.value
        )
    }

    /**
     * Each branch casts value and owner for itself; any kind without its own branch falls to the
     * last one.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 recomputes the recommended and selected servers from the latest list,
                // mode, selected route and protocol tab, then updates the protocol tab, load state
                // and state summary.
                val inputs = value as SelectionInputs
                val list = inputs.list
                val mode = inputs.mode
                val profile = inputs.selectedRoute
                val protocolIndex = inputs.protocolIndex
                val owner = owner as ServersViewModel
                val recommendedNode = owner.selectServer(
                    protocolIndex,
                    list
                )
                val loadState = owner.mutableLoadState
                // Resolves the route's server id and protocol against the list; a null result
                // leaves the protocol tab untouched.
                val selectedNode = ServersViewModel.pickServerForMode(
                    owner,
                    list,
                    mode,
                    profile.serverId,
                    profile.protocol,
                    protocolIndex
                )
                val protocolIndexState = owner.mutableProtocolIndex
                if (selectedNode != null) {
                    val protocol = ProtocolResolver.resolve(
                        selectedNode.transportType,
                        selectedNode.configFormat
                    )
                    val serverProtocol = Pair(selectedNode.id, protocol)
                    // Only a new (server id, protocol) pair can move the tab, so repeated
                    // emissions for the same server and protocol do not reset a tab that was
                    // changed elsewhere.
                    if (serverProtocol != owner.lastServerProtocol) {
                        owner.lastServerProtocol = serverProtocol
                        // Only known protocols switch the protocol tab.
                        val index = when (protocol) {
                            "xray" -> 0
                            "amneziawg" -> 1
                            else -> null
                        }
                        // The first known protocol maps to tab 0 and the second to tab 1; for
                        // example last tab 1 and resolved index 0 sets the tab to 0, while an
                        // unknown protocol gives null and the tab stays.
                        if (index != null && index != protocolIndexState.value) {
                            protocolIndexState.value = index
                        }
                    }
                }
                var nextState = loadState.value as ServersUiState
                // An empty list while ServersLoading keeps loading. Otherwise an empty list keeps
                // IdleServers, turns any other state into ProbeConfig for the mode, and a
                // non-empty list always gives AvailableServers.
                if (list.isNotEmpty() || nextState !is ServersLoading) {
                    nextState = when {
                        list.isEmpty() && nextState is IdleServers -> nextState

                        list.isEmpty() -> ProbeConfig(
                            mode
                        )

                        else -> AvailableServers(
                            list,
                            recommendedNode,
                            selectedNode,
                            mode
                        )
                    }
                }
                loadState.value = nextState
                // The summary covers the state name and the selected, recommended and resolved
                // ids, printing null for a missing one.
                val query = "state=${ServersViewModel.describeState(
                    nextState
                )} selectedId=${profile.serverId ?: "null"} recommendedId=${recommendedNode
                    ?.id ?: "null"} selectedResolvedId=${selectedNode
                    ?.id ?: "null"}"
                // Stored only when it differs, so pendingQuery changes just when the state name or
                // one of the three ids changes.
                if (query !=
                    owner.pendingQuery
                ) {
                    owner.pendingQuery =
                        query
                }
            }

            1 -> {
                // Kind 1 maps the update download work onto stateFlow for the current manifest;
                // with no manifest the emission is ignored.
                val workInfos = value as List<WorkInfo>
                val owner = owner as UpdateViewModel
                val manifest = owner.currentManifest
                val lowestCompatibleVersion = owner.minCompatibleVersion
                val stateFlow = owner.stateFlow
                if (manifest != null) {
                    val address =
                        manifest.address
                    // A work item counts only if the manifest is newer than the minimum compatible
                    // version and the work carries the tag for the manifest's version code; the
                    // version check does not depend on the item, so when it fails nothing matches.
                    val matchingWorkInfos =
                        workInfos.filter { snapshot ->
                            manifest.isNewerThan(
                                lowestCompatibleVersion
                            ) &&
                                snapshot.tags
                                    .contains("pulseflow_update_version_$address")
                        }
                    // Of the matches, the highest state priority wins, ties going to the higher
                    // run attempt count; with no match the state is left unchanged.
                    val workInfo =
                        matchingWorkInfos.maxWithOrNull(
                            compareBy<WorkInfo> {
                                UpdateHelper.statePriority(it.state)
                            }
                                .thenBy {
                                    it
                                        .runAttemptCount
                                }
                        )
                    if (workInfo != null) {
                        val outputData =
                            workInfo.outputData
                        when (workInfo.state) {
                            // Queued or blocked work shows downloading at progress 0.
                            WorkInfo.State.ENQUEUED,
                            WorkInfo.State.BLOCKED,
                            -> {
                                stateFlow.value =
                                    DownloadingState(
                                        manifest,
                                        0
                                    )
                            }

                            WorkInfo.State.RUNNING -> {
                                // Progress comes from the worker's progress data, 0 until it
                                // reports any.
                                val progress =
                                    workInfo.progress
                                        .getInt(
                                            "progress",
                                            0
                                        )
                                stateFlow.value =
                                    DownloadingState(
                                        manifest,
                                        progress
                                    )
                            }

                            WorkInfo.State.SUCCEEDED -> {
                                val apkPath =
                                    outputData
                                        .getString(
                                            "apk_path"
                                        )
                                val versionCode =
                                    outputData
                                        .getLong(
                                            "version_code",
                                            Long.MIN_VALUE
                                        )
                                val tags =
                                    workInfo.tags
                                val file =
                                    apkPath?.let(::File)
                                val matchesManifest =
                                    manifest.isNewerThan(
                                        lowestCompatibleVersion
                                    ) &&
                                        tags
                                            .contains(
                                                "pulseflow_update_version_$address"
                                            )
                                // Success is accepted only when the tag and version rules still
                                // hold, the output version code equals the manifest's, and the
                                // output path names an existing regular file; any miss gives
                                // work_result_mismatch. For example output code 41 against
                                // manifest code 42 fails even with a valid file.
                                stateFlow.value =
                                    if (!matchesManifest ||
                                        versionCode !=
                                        address ||
                                        file ==
                                        null ||
                                        !file
                                            .isFile
                                    ) {
                                        FailedState(
                                            manifest,
                                            "work_result_mismatch"
                                        )
                                    } else {
                                        // requireNotNull cannot fail here, since a null path
                                        // already gave a null file and took the failure branch.
                                        ReadyToInstall(
                                            manifest,
                                            requireNotNull(
                                                apkPath
                                            )
                                        )
                                    }
                            }

                            WorkInfo.State.FAILED -> {
                                val error =
                                    outputData
                                        .getString(
                                            "error"
                                        )
                                // The worker's error string is shown as it is, with
                                // download_failed when the key is absent.
                                stateFlow.value =
                                    FailedState(
                                        manifest,
                                        error
                                            ?: "download_failed"
                                    )
                            }

                            WorkInfo.State.CANCELLED -> {
                                // Cancellation resets only an in-progress download to idle; ready,
                                // failed and idle states are kept.
                                if (stateFlow.value is DownloadingState) {
                                    stateFlow.value =
                                        UpdateIdle
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                // Kind 2 passes each numeric value on to the owner as a Float.
                val progress = value as Number
                (owner as d2.y1_2).d.i(
                    progress.toFloat()
                )
            }

            3 -> {
                val target =
                    owner as g0.p_2
                // Kind 3 ignores the emitted value and acts only on API 34 (UPSIDE_DOWN_CAKE) and
                // above; on earlier versions it does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    g0.f_2.a.a(
                        target.a(),
                        target.b
                    )
                }
            }

            4 -> {
                val serverState = value as ServerListState
                // Kind 4 persists the selection only when the list state is AvailableServers with
                // a selected node; any other state or no selection writes nothing, so the stored
                // server is kept.
                val available =
                    serverState as? AvailableServers
                val node =
                    available?.selected
                if (node != null) {
                    val networkMonitor =
                        (owner as VpnStatusViewModel).networkMonitor
                    // The node is encoded with the store's codec, and the write runs as a
                    // preferences edit on its DataStore.
                    val config =
                        networkMonitor.serializer.encode(
                            node
                        )
                    CoroutineHelpers.runIn(
                        networkMonitor.dispatcher,
                        SelectedServerTask(config, null, 0)
                    )
                }
            }

            5 -> {
                // Kind 5 keeps the value in the caller's holder and throws AbortFlowException with
                // this collector as owner, which lets the enclosing flow operator recognise its
                // own abort and end collection after one item.
                val result = owner as Ref.ObjectRef<Any?>
                result.element = value
                throw AbortFlowException(this)
            }

            6 -> {
                // Kind 6 keeps the list of interactions still in progress: each start is added and
                // each end or cancel removes the start it refers to; interactions of other types
                // are ignored.
                val interaction = value as Interaction
                val collector =
                    owner as SnapshotStateList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter ->
                        collector.add(
                            interaction
                        )

                    is HoverInteraction.Exit ->
                        collector.remove(
                            interaction.enter
                        )

                    is FocusInteraction.Focus ->
                        collector.add(
                            interaction
                        )

                    is FocusInteraction.Unfocus ->
                        collector.remove(
                            interaction.focus
                        )

                    is PressInteraction.Press ->
                        collector.add(
                            interaction
                        )

                    is PressInteraction.Release ->
                        collector.remove(
                            interaction.press
                        )

                    is PressInteraction.Cancel ->
                        collector.remove(
                            interaction.press
                        )
                }
            }

            // Kind 7 hands the session, possibly null, to handleSession.
            7 -> handleSession(value as AuthSession?)

            8 -> {
                // Kind 8 receives session, profile and device-management session together and
                // records the last one as recovery info before anything else.
                val triple = value as Triple<AuthSession?, UserProfile?, DeviceManagementSession?>
                val session = triple.first
                val profile = triple.second
                val controller = owner as SessionViewModel
                controller.recoveryInfo =
                    triple.third
                val observedIdentity =
                    ObservedAuthIdentity(
                        profile?.id,
                        session != null
                    )
                // Under the lock, a change from a previous identity bumps loadSequence, then the
                // new identity and snapshot are recorded; the result is true only when the
                // identity is unchanged. The first emission, with no previous identity, neither
                // bumps nor counts as a duplicate.
                val duplicateIdentity =
                    synchronized(controller.lock) {
                        val previousIdentity = controller.pendingRequest
                        if (previousIdentity != null &&
                            previousIdentity != observedIdentity
                        ) {
                            controller.loadSequence.incrementAndGet()
                        }
                        controller.pendingRequest = observedIdentity
                        controller.currentSession =
                            ObservedSnapshot(
                                session,
                                profile
                            )
                        previousIdentity == observedIdentity
                    }
                // Order matters: no session always gives the unauthenticated state, then a known
                // profile signs in; with a session but no profile an existing error state is kept,
                // otherwise signed out.
                val nextState =
                    when {
                        session == null ->
                            controller.unauthenticatedState()

                        profile != null ->
                            SignedInState(profile)

                        controller.authState
                            .value is
                            AuthErrorState ->
                            controller.authState.value

                        else ->
                            SignedOutUiState
                    }
                controller.authState.value =
                    nextState
                SessionViewModel.logAuthState(
                    controller,
                    "session_flow",
                    nextState,
                    session,
                    profile
                )
                // A refresh is queued only for a new identity that is signed in, using KEEP so an
                // already queued refresh is left in place; other exceptions are swallowed so they
                // cannot stop the state handling below.
                if (!duplicateIdentity &&
                    nextState is
                    SignedInState
                ) {
                    try {
                        ProvisioningScheduler.enqueueRefresh(
                            controller.application,
                            ExistingWorkPolicy.KEEP
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation of the collecting coroutine still propagates.
                        throw e
                    } catch (e: Exception) {
                    }
                }
                // Runs for every emission, duplicates included.
                controller.scope.complete(
                    Unit
                )
                // Recovery runs only when the session is gone while the tracker still reports
                // ACTIVE_CONSISTENT, and only for the AuthRepository implementation.
                if (session == null &&
                    controller.repository
                        .tracker
                        .state
                        .value ==
                    ConsistencyState.ACTIVE_CONSISTENT
                ) {
                    if (controller.repository is
                        AuthRepositoryImpl
                    ) {
                        controller.triggerRecovery()
                    }
                }
            }

            9 -> {
                // Kind 9 forwards each value into the producer's channel; send suspends while the
                // channel cannot take it.
                val scope = owner as ProducerScope<Any?>
                scope.send(
                    value
                )
            }

            else -> {
                // Any other kind ignores the emitted value and acts only when the owner's current
                // status is not of the one type checked here.
                val syncer =
                    owner as w3.w_2
                if (syncer.j.b() !is
                    w3.x_2
                ) {
                    w3.w_2.b(syncer, true)
                }
            }
        }
    }

    /**
     * The form VpnServiceCoroutine kind 9 builds (a Compose interaction collector with the holder of
     * the last value); the holder is the caller's own.
     */
    constructor(current: kotlin.jvm.internal.Ref.ObjectRef<Any?>, kind: Int, owner: Any) : this(kind, owner)
}

// The servers view model and the protocol lookup under the names kind 0 reads.

/** The edit that stores a selected server's encoded snapshot (variant 0: SelectedServerStore's key). */
private typealias SelectedServerTask = SelectedServerWriter

/** The selected server store's codec and DataStore, as kind 4 names them. */
private val SelectedServerStore.serializer get() = jsonCodec

/**
 * Despite the name this is the preferences DataStore, not a coroutine dispatcher; runIn passes it
 * to editPreferences.
 */
private val SelectedServerStore.dispatcher get() = prefs

/** Runs a preferences edit on the store (kinds 4 and 7). */
private suspend fun CoroutineHelpers.runIn(store: a4.e_2, edit: Function2<*, *, *>) = editPreferences(store, edit)

/** The version an update's download work is tagged with. */
private val com.example.commercial_vpn.updates.UpdateInfo.address get() = versionCode

/**
 * Delegates to protocolOf; either argument may be null.
 */
private fun ProtocolResolver.Companion.resolve(transport: String?, configFormat: String?) = protocolOf(transport, configFormat)

/** The selected server and its protocol as last applied to the tab (lastRequest holds it as j7.g). */
private var ServersViewModel.lastServerProtocol: Pair<Int, String?>?
    get() = lastRequest?.let { Pair(it.d as Int, it.e as String?) }
    set(value) {
        // A null pair clears lastRequest; otherwise id and protocol are stored and read back in
        // the same order.
        lastRequest = value?.let { j7.g(it.first, it.second) }
    }

// StatusViewModel's session sources (kind 7): its private function-typed fields, called as functions.
private suspend fun StatusViewModel.vpnStatusSource(): Boolean = this.vpnStatusSource.invoke()

/**
 * Both sources are suspend function fields invoked on every call, so each null session gets fresh
 * answers.
 */
private suspend fun StatusViewModel.signedInSource(): Boolean = this.signedInSource.invoke()

/** The access repository's store and its DataStore, as kind 7 names them. */
private val app.tasks.RequestBuilder.store get() = accessStore

/**
 * As with the selected server store, dispatcher names the DataStore that the edit runs on.
 */
private val SessionStore.dispatcher get() = dataStore

/** Kind 8's name for the state SessionViewModel shows when no session is stored. */
private fun SessionViewModel.unauthenticatedState() = computeAuthState()
