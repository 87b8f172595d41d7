package app.auth

import android.app.Application
import android.content.Context
import app.auth2.EmailAuthStage
import app.auth2.LoginViewModel
import app.auth3.DeviceManagementProvider
import app.auth3.SessionState2
import app.cache.TokenStore
import app.main.ControllerSuspendBlock
import app.main.VpnSuspendBlock
import app.auth3.LegacySessionUpgrade
import app.storage.ReadFailure
import app.storage.StateReader
import provisioning.ProvisioningController
import provisioning.ProvisioningStateHolder
import provisioning.ProvisioningStorageState
import provisioning.ProvisioningAccountSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vpn.connection.probeDataplane
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Suspend blocks for the sign-in, provisioning and stored-state flows, selected by [variant].
class AuthFlowCoroutine(
    private val receiver: Any?,
    private val argument: Any?,
    private val variant: Int
) : y7.c_2 {
    /**
     * This constructor leaves receiver null, so it suits only the variants that read nothing but
     * argument: 2, 3, 4, 5 and 8.
     */
    constructor(argument: Any?, variant: Int) : this(null, argument, variant)

    /** LoginViewModel.moveToStep's work (a Function1 of the continuation): runs [invokeSuspend] on it. */
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any? =
        (this::invokeSuspend as suspend () -> Any?).startCoroutineUninterceptedOrReturn(p1 as kotlin.coroutines.Continuation<Any?>)

    /**
     * Each branch's value is the coroutine's result: Unit for 2 and 3, a Boolean for 4 and 8, a
     * Pair for 5, and for the rest whatever the wrapped call returns; 7 and any unlisted value
     * fall into the else branch.
     */
    suspend fun invokeSuspend(): Any? = when (variant) {
        0 -> {
            // The receiver must be a Context; the storage state fetched for it supplies the
            // account gate, the inactive check and the tracker passed to the block.
            val storage = ProvisioningStateHolder.instance
                .getState(receiver as Context)
            val store = argument as TokenStore

            // The block is the legacy session upgrade, run as a retained task keyed by the gate's
            // current account and guarded by the store's inactive check.
            ListUtils.runChecked(
                DownloadContinuation(0, storage),
                storage.store::isAccountInactive,
                PinsHolder(
                    store = store,
                    tracker = storage,
                    dataStore = null,
                    all = 0
                )
            )
        }
        1 -> {
            // withContext moves the block onto the IO dispatcher and suspends the caller until it
            // finishes, returning the block's result.
            withContext(
                Dispatchers.IO,
                VpnSuspendBlock(
                    store = receiver as Context,
                    configs = argument as List<*>,
                    token = null,
                    all = 6
                )
            )
        }
        2 -> {
            val viewModel = argument as LoginViewModel
            // Trimming keeps surrounding whitespace typed into the field out of the code request.
            val email = viewModel.state.email.trim()
            val consent = viewModel.state.consent
            // Auth methods must be loaded before a code is requested; otherwise this throws
            // IllegalStateException.
            val methods = viewModel.authMethods ?: error("Required value was null.")

            // The challenge is stored for variant 3 to verify against; if the request throws, the
            // timer and stage stay unchanged because they come after it.
            viewModel.challenge = viewModel.repository.requestEmailCode(email, consent, methods, viewModel.mode)
            viewModel.startResendTimer()
            viewModel.state = viewModel.state.copy(stage = EmailAuthStage.OTP_REQUESTED, code = "")
            Unit
        }
        3 -> {
            val viewModel = argument as LoginViewModel
            // Verification requires a challenge from variant 2 that no earlier success has
            // cleared.
            val challenge = viewModel.challenge ?: error("Required value was null.")
            val otpCode = viewModel.state.code
            val result = viewModel.repository.verifyEmailCode(otpCode, challenge)
            // The entered code is cleared as soon as verification returns, before any status check
            // can throw.
            viewModel.state = viewModel.state.copy(code = "")

            when (result.status) {
                "reauthenticated" -> {
                    // A reauthentication answer is refused in login_or_register mode and must
                    // carry the same purpose as the current mode.
                    if (viewModel.mode == "login_or_register") {
                        error("Check failed.")
                    }
                    check(result.purpose == viewModel.mode) { "Check failed." }
                    
                    viewModel.reauthCapability = result.reauth_capability ?: error("Required value was null.")
                    viewModel.state = viewModel.state.copy(stage = EmailAuthStage.CONFIRM_SENSITIVE_ACTION)
                }
                "account_pending_deletion" -> {
                    // A pending-deletion answer is accepted only when the challenge was for
                    // restore_account.
                    check(result.purpose == "restore_account") { "Check failed." }
                    
                    viewModel.reauthCapability = result.reauth_capability ?: error("Required value was null.")
                    viewModel.state = viewModel.state.copy(stage = EmailAuthStage.PENDING_ACCOUNT_RESTORE, restoreUntil = result.restore_until)
                }
                "management_only" -> {
                    viewModel.repository.handleManagementOnly(result, challenge)
                    viewModel.state = viewModel.state.copy(stage = EmailAuthStage.MANAGEMENT_ONLY)
                    // Clearing the challenge makes a repeated verify fail at the null check until
                    // a new code is requested.
                    viewModel.challenge = null
                }
                "authenticated" -> {
                    // Login completes with the result and the challenge's id, before the stage
                    // becomes SIGNED_IN.
                    viewModel.repository.sessionManager.completeLogin(result, challenge.challengeId)
                    viewModel.state = viewModel.state.copy(stage = EmailAuthStage.SIGNED_IN)
                    viewModel.challenge = null
                }
                else -> error("Unsupported authentication response")
            }
            Unit
        }
        4 -> {
            val application = argument as Application

            val manager = DeviceManagementProvider.instance.getDeviceManager(application)
            // Initialization runs before the flow's current value is read, so the value reflects
            // the initialized manager.
            manager.initialize()
            
            val state = manager.entitlements.authStateFlow.value
            // True only for the offline-entitlement-only state; every other session state gives
            // false.
            state == SessionState2.OFFLINE_ENTITLEMENT_ONLY
        }
        5 -> {
            val stateReader = argument as StateReader
            
            val state = try {
                // Any Throwable from the read becomes a ReadFailure stamped with the tracker's
                // current version, so this branch returns instead of throwing; the pair's second
                // value is always true.
                stateReader.readState(true)
            } catch (th: Throwable) {
                ReadFailure(th, stateReader.versionTracker.currentVersion())
            }
            
            Pair(state, true)
        }
        6 -> {
            val controller = receiver as ProvisioningController
            // The attempt tracker is reset for the current generation before the lock is taken.
            controller.attemptTracker.reset(controller.generation)
            
            controller.lock.runLocked(
                ControllerSuspendBlock(controller, argument as Function1<Any?, Any?>, null, 18)
            )
        }
        8 -> {
            // TunnelVerifier's fallback: the controller's dataplane probe of the profile its attempt runs.
            val controller = argument as app.vpn.connection.VpnConnectionViewModel
            // True when the probe of the current profile returns null.
            controller.probeDataplane(controller.uiState.value.connectionProfile) == null
        }
        else -> {
            // Variant 7 fallback
            val controller = receiver as ProvisioningController
            // Like variant 6, but with a two-argument function, block kind 19 and no tracker
            // reset.
            controller.lock.runLocked(
                ControllerSuspendBlock(controller, argument as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, null, 19)
            )
        }
    }
}

// Variants 0 and 1 under the names they use.

/**
 * Variant 0's run: the block as a retained task of the storage's account gate, for the account [DownloadContinuation]
 * reads, while the check holds (ProvisioningController.runRetainedTask, under the runner's lock).
 */
private object ListUtils {
    /**
     * The account is read once, when the task is submitted, not when it runs.
     */
    suspend fun <T> runChecked(account: DownloadContinuation, check: () -> Boolean, block: suspend () -> T): T =
        account.storage.accountGate.runRetainedTask(account.invoke(), check, block)
}

/** Kind 0: the current account of the storage's gate. */
private class DownloadContinuation(private val kind: Int, val storage: ProvisioningStorageState) : () -> ProvisioningAccountSnapshot {
    /**
     * Each call reads the gate's account afresh.
     */
    override fun invoke(): ProvisioningAccountSnapshot = storage.accountGate.currentAccount()
}

/** Variant 0's block: the legacy session upgrade (TokenStore, storage state; completion, kind 0), named as variant 0 names it. */
@Suppress("UNUSED_PARAMETER")
private fun PinsHolder(store: TokenStore, tracker: ProvisioningStorageState, dataStore: kotlin.coroutines.Continuation<Any?>?, all: Int) =
    LegacySessionUpgrade(store, tracker)

/** The account's inactive-state check (ProvisioningStore.markInactive, the name AccountActivator calls). */
private fun provisioning.ProvisioningStore.isAccountInactive(): Boolean = markInactive()

/** Variant 1's block: VpnSuspendBlock built as (captures, completion, kind), named as variant 1 names them. */
private fun VpnSuspendBlock(store: Context, configs: List<*>, token: kotlin.coroutines.Continuation<Any?>?, all: Int) =
    VpnSuspendBlock(store, configs, token, all)
