/*
 * Suspend helpers for VPN-related actions: launching startup jobs, handing a downloaded update to
 * an installer, promoting a pending session to active, and reconciling a fallback notice with the
 * connection state. Apart from startupTasks, which returns a Job, each reports its result only by
 * mutating what it was given: view model, preferences, a BooleanRef or data boxes.
 */
package app.runtime

import app.auth.CoroutineTask
import app.launcher.ActionLauncher
import app.routing.RouteKey
import app.state.MutableLiveDataBox
import app.support.Preferences
import app.vpn.connection.ConnectionState
import app.vpn.jobs.VpnSuspendTask
import app.vpn.ui.ConnectionStage
import app.vpn.ui.FallbackNotice
import com.example.commercial_vpn.updates.LauncherRequest
import com.example.commercial_vpn.updates.OpenSystemInstaller
import com.example.commercial_vpn.updates.ReadyToInstall
import com.example.commercial_vpn.updates.UpdateFailed
import com.example.commercial_vpn.updates.UpdateHelper
import com.example.commercial_vpn.updates.UpdateIdle
import com.example.commercial_vpn.updates.UpdateViewModel
import com.example.commercial_vpn.vpn.AwgSessionManager
import com.example.commercial_vpn.vpn.AwgSessionTicket
import com.example.commercial_vpn.vpn.VpnProfile
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun startupTasks(
    scope: CoroutineScope,
    factory: LambdaFactory,
    task: CoroutineTask,
    action: () -> Unit,
    handler: StartupHandler
): Job {
    // Both jobs start concurrently in scope, but only the second is returned, so cancelling that
    // Job alone leaves the first task running.
    scope.launch { task.run(factory, action) }
    return scope.launch { VpnSuspendTask.run(factory, handler) }
}

suspend fun installUpdate(
    context: android.content.Context,
    viewModel: UpdateViewModel,
    coroutineScope: CoroutineScope,
    readyToInstall: ReadyToInstall?,
    launcher: ActionLauncher
) {
    // With no ready download there is nothing to install, so the call returns without touching the
    // view model.
    val ready = readyToInstall ?: return
    when (val result = UpdateHelper.buildInstallResult(context, File(ready.apkPath))) {
        is LauncherRequest -> {
            launcher.launch(result.input)
        }
        is OpenSystemInstaller -> {
            // The state is reset to idle before the installer starts; if startActivity throws,
            // runCatching captures the exception and a failure is reported instead.
            val outcome = runCatching {
                viewModel.state.value = UpdateIdle
                context.startActivity(result.intent)
            }
            if (outcome.exceptionOrNull() != null) {
                viewModel.reportFailure("installer_unavailable")
            }
        }
        is UpdateFailed -> {
            viewModel.reportFailure(result.reason)
        }
    }
}

suspend fun promoteAwgSession(
    mgr: AwgSessionManager,
    prefs: Preferences,
    ready: AwgSessionTicket,
    profile: VpnProfile,
    promoted: Ref.BooleanRef
) {
    // With no stored session id there is nothing to promote, and promoted keeps whatever value it
    // already had.
    val sessionId = prefs.get(AwgSessionManager.SESSION_KEY) ?: return
    val session = mgr.loadSession(sessionId)
    val sameAnchor = session.anchorId == ready.anchorId
    val sameBinding = session.accountBinding == ready.accountBinding
    val sameGeneration = session.runtimeGeneration == ready.runtimeGeneration
    val pending = session.commitState == "PENDING"
    val matchesProfile = session.serverId == profile.serverId &&
        session.host == profile.host &&
        session.port == profile.port
    // Promotion needs all five checks to pass: the stored session must be PENDING, match the
    // ticket's anchor, binding and generation, and match the profile's server, host and port;
    // otherwise nothing is written.
    if (sameAnchor && sameBinding && sameGeneration && pending && matchesProfile) {
        val active = session.copy(commitState = "ACTIVE")
        prefs.put(AwgSessionManager.SESSION_KEY, mgr.serializer.encode(active))
        promoted.element = true
    }
}

suspend fun syncConnectionState(
    state: ConnectionState,
    connected: MutableLiveDataBox,
    current: MutableLiveDataBox,
    node: RouteKey?,
    checking: MutableLiveDataBox
) {
    if (state == ConnectionState.CONNECTED) connected.value = emptyList<Any>()
    // These casts assume current holds a FallbackNotice or null and checking holds a non-null
    // Boolean; any other content makes the cast throw.
    val notice = current.value as FallbackNotice?
    val isChecking = checking.value as Boolean
    // For example, CONNECTED to the notice's own route confirms it, and CONNECTING keeps it at
    // TRYING_NODE; CONNECTED elsewhere, DISCONNECTED, a running check or no notice clears it.
    current.value =
        if (notice == null || isChecking ||
            state == ConnectionState.DISCONNECTED) null
        else if (state == ConnectionState.CONNECTED && node == notice.toRouteKey)
            notice.withStage(ConnectionStage.CONNECTED_CONFIRMED)
        else if (state != ConnectionState.CONNECTED)
            notice.withStage(ConnectionStage.TRYING_NODE)
        else null
    // The checking flag is cleared only after it was read above, so this call's decision still
    // uses the old value.
    if (state == ConnectionState.CONNECTING ||
        state == ConnectionState.CONNECTED) checking.value = false
}
