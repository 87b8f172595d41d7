package app.vpn.connection;

import android.app.Application;
import android.util.Log;

import app.cache.AppSettings;
import app.cache.AppSettingsStore;
import app.cache.AwgSettings;

import com.example.commercial_vpn.vpn.ConnectConfigRequest;
import com.example.commercial_vpn.vpn.DeadStatus;
import com.example.commercial_vpn.vpn.TunnelVerificationContext;
import com.example.commercial_vpn.vpn.TunnelVerifier;
import com.example.commercial_vpn.vpn.UnmeasurableStatus;
import com.example.commercial_vpn.vpn.VerifiedEndpoint;
import com.example.commercial_vpn.vpn.VpnCoreType;
import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.TunnelController;
import com.example.commercial_vpn.vpn.VpnLogRedactor;
import com.example.commercial_vpn.vpn.VpnProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import provisioning.AccountLease;

/**
 * The process-wide connection controller behind the home screen. It holds one VpnUiState, the
 * current attempt with its jobs and lease, and the account epoch they belong to. connect hands the
 * target to the tunnel controller, which fetches the connect config and starts Xray or AWG; the
 * runtime's reports then move the phase on. Every suspending method keeps its locals in its own
 * frame class and is re-entered through it.
 */
public final class VpnConnectionViewModel extends androidx.lifecycle.t0_2 {
    public static final String TAG = "VPN_VIEWMODEL";
    /** How long connect waits for the runtime to report CONNECTED before it gives up. */
    public static final long CONNECT_TIMEOUT_MS = 30000L;
    public static final long POLL_INTERVAL_MS = 250L;
    /** Lines kept in {@link #connectionLog}; older ones are dropped first. */
    public static final int LOG_LIMIT = 500;

    public final Application app;
    /** The connect-config calls and the runtime bound for the running profile. */
    public final RuntimeGateway tunnelRuntime;
    /** The standing stop (the task-removal marker) a fallback connect checks before it runs. */
    public final StopIntentStore stopIntentStore;
    public final Clock clock;
    public final r0.a1_2<VpnUiState> uiState;
    /** Guards the attempt generation; a new account or a disconnect advances it. */
    public final AttemptGate generationGuard = new AttemptGate();
    /** Serialises connect and disconnect, so a teardown never runs beside a start. */
    public final r8.a_2 teardownMutex = new r8.c_2();
    /** Per-network memory of the attempt; it belongs to the account and is dropped with it. */
    public final Map pendingNetworkMemory = new LinkedHashMap();
    public final List connectionLog = new ArrayList();
    /** Each logged line as it comes, for a screen that follows the log (CoroutineTask mode 19). */
    public final kotlinx.coroutines.flow.MutableSharedFlow events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, LOG_LIMIT, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public long accountEpoch;
    public j8.e1_2 dataplaneWatchJob;
    public j8.e1_2 verifyWatchJob;
    public j8.e1_2 reconnectJob;
    public j8.e1_2 statusJob;
    public String currentAttemptId;
    public Long currentGeneration;
    public AccountBoundAttempt currentAttempt;
    public PendingPermissionAttempt pendingAttempt;
    public ConnectionTarget pendingIntentTarget;
    public AccountLease accountLease;
    public ConnectionTarget lastTarget;
    /** The fallback request waiting to replace a dead node; a newer request or a stop replaces it. */
    public FallbackRequest pendingRestore;
    /** Handshake retries spent by the current attempt; indexes the retry delays. */
    public int handshakeAttempts;
    /** Reconnect attempts spent by the running reconnect supervisor; indexes its backoffs. */
    public int reconnectAttempts;
    /** The scheduled handshake retry; at most one runs. */
    public kotlinx.coroutines.Job retryJob;
    /** The attempt's dataplane check (its watchdog); a new one replaces it. */
    public kotlinx.coroutines.Job watchdog;
    /** The window of the running watchDataplane, kept for its re-entry. */
    public long dataplaneWatchWindowMs;
    /** The profile the attempt started with, and the one the user's tunnel runs; a new generation clears both. */
    public VpnProfile immutableProfile;
    public VpnProfile selectedTunnelProfile;
    /** The runtime's last status event and status sink value, as the status jobs saw them. */
    public Object cachedRuntimeStatus;
    public Object cachedStatusSink;
    /** How often the status poller re-reads the system VPN state in a settled phase, and in a moving one. */
    public long graceMs = 5000L;
    public long tickMs = 1000L;
    /** The attempt's tunnel check; its fallback, when no target verifies over TLS, is the dataplane probe (AuthFlowCoroutine 8). */
    public final TunnelVerifier verifier;

    public VpnConnectionViewModel(Application app, TunnelController tunnelRuntime, Clock clock) {
        this.app = app;
        this.tunnelRuntime = new RuntimeGateway(tunnelRuntime, this);
        this.stopIntentStore = new StopIntentStore(app);
        this.clock = clock;
        this.verifier = new TunnelVerifier(app, new app.auth.AuthFlowCoroutine(this, 8));
        this.uiState = r0.d_2.L(new VpnUiState(ConnectionState.DISCONNECTED, false, false, true, 0L, null, null, null, false, null, null, null, null, null, null, null), r0.n0_2.i);
        ControllerForms.collectRuntimeReports(this);
    }

    public VpnConnectionViewModel(Application app, TunnelController tunnelRuntime) {
        this(app, tunnelRuntime, Clock.SYSTEM);
    }

    public final VpnUiState state() {
        return (VpnUiState) this.uiState.getValue();
    }

    /** Appends one line to the connection log, redacted as the app log is. */
    public final void log(String line) {
        String redacted = VpnLogRedactor.redact(line);
        synchronized (this.connectionLog) {
            this.connectionLog.add(redacted);
            if (this.connectionLog.size() > LOG_LIMIT) {
                this.connectionLog.remove(0);
            }
        }
        this.events.tryEmit(redacted);
        Log.i(TAG, redacted);
    }

    /**
     * Logs one attempt event as a single line: the event, then the attempt id, the time and the
     * optional server and detail.
     */
    public final void recordAttemptEvent(String event, String attemptId, long atMs, String serverId, String detail) {
        StringBuilder line = new StringBuilder(event);
        line.append(" attempt=").append(attemptId);
        line.append(" at=").append(atMs);
        if (serverId != null) {
            line.append(" server=").append(serverId);
        }
        if (detail != null) {
            line.append(" detail=").append(detail);
        }
        log(line.toString());
    }

    /**
     * Each set bit of mask takes the default: bit 1 the current attempt id, bit 2 the clock's now,
     * bits 3 and 4 no server and no detail.
     */
    public static void recordAttemptEvent$default(VpnConnectionViewModel viewModel, String event, String attemptId, long atMs, String serverId, String detail, int mask) {
        if ((mask & 2) != 0) {
            attemptId = viewModel.currentAttemptId;
        }
        if ((mask & 4) != 0) {
            atMs = viewModel.clock.now();
        }
        if ((mask & 8) != 0) {
            serverId = null;
        }
        if ((mask & 16) != 0) {
            detail = null;
        }
        viewModel.recordAttemptEvent(event, attemptId, atMs, serverId, detail);
    }

    public static void recordEvent$default(VpnConnectionViewModel viewModel, String event, String attemptId, long atMs, String serverId, String detail, int mask) {
        recordAttemptEvent$default(viewModel, event, attemptId, atMs, serverId, detail, mask);
    }

    /** Cancels the attempt's watchers; the fields keep the handles until the caller drops them. */
    public final void cancelJobs() {
        cancel(this.dataplaneWatchJob);
        cancel(this.verifyWatchJob);
        cancel(this.reconnectJob);
    }

    /** Stops the status, dataplane and verification watchers of a finished or abandoned attempt. */
    public final void stopMonitoring() {
        cancelJobs();
        cancel(this.statusJob);
        this.dataplaneWatchJob = null;
        this.verifyWatchJob = null;
        this.reconnectJob = null;
        this.statusJob = null;
    }

    private static void cancel(j8.e1_2 job) {
        if (job != null) {
            job.f(null);
        }
    }

    /**
     * Runs a user command in viewModelScope. ConnectionCommand.INSTANCE is the user's disconnect; a
     * ConnectionTarget is the user's connect to it, under the generation and the account's lease current now.
     */
    public final void send(Object command) {
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block;
        if (command == ConnectionCommand.INSTANCE) {
            block = (scope, continuation) -> runDisconnect(this, new CallerFrame(continuation));
        } else if (command instanceof ConnectionTarget) {
            long generation = this.generationGuard.generation;
            AccountLease lease = ControllerForms.takeAccountLease(this);
            block = (scope, continuation) -> connect((ConnectionTarget) command, generation, lease, new CallerFrame(continuation));
        } else {
            return;
        }
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.m0.h(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Forgets the attempt after the app's task was removed: the generation moves on, the jobs stop
     * and the state returns to DISCONNECTED, so nothing resumes the old attempt.
     */
    public final void reset() {
        this.generationGuard.advance();
        stopMonitoring();
        this.currentAttemptId = null;
        this.currentAttempt = null;
        this.pendingAttempt = null;
        this.pendingIntentTarget = null;
        this.uiState.setValue(VpnUiState.copy$default(state(), ConnectionState.DISCONNECTED, false, false, false, 0L, null, null, null, false, null, null, null, null, null, null, null, 17928));
        log("VPN: состояние подключения сброшено.");
    }

    /** True while request is still the pending fallback request. */
    public final boolean isPendingCurrent(FallbackRequest request) {
        return request != null && z7.j_2.a(this.pendingRestore, request);
    }

    /** Forgets what was learnt about the current network, e.g. once every fallback node failed. */
    public final void discardNetworkMemory(String reason) {
        this.pendingNetworkMemory.clear();
        log("NETWORK_MEMORY_DISCARDED reason=" + reason);
    }

    /** True while lease is still the one this controller holds and the account has not changed. */
    public final boolean isLeaseCurrent(AccountLease lease) {
        return lease == this.accountLease;
    }

    /**
     * Suspends only to read the lease under the teardown lock's owner thread; answers whether the
     * attempt that holds lease may go on.
     */
    public final Object checkAccountLease(AccountLease lease, q7.c_2 continuation) {
        CheckAccountLeaseContinuation frame;
        if (continuation instanceof CheckAccountLeaseContinuation && (((CheckAccountLeaseContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CheckAccountLeaseContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.result);
        }
        return Boolean.valueOf(isLeaseCurrent(lease));
    }

    /**
     * One connect: under the teardown lock the attempt takes a new id, the state goes to
     * CONNECTING with the target, and the tunnel controller fetches the connect config and starts
     * the runtime it names. Then it waits for the runtime to report CONNECTED. A generation that
     * moved on while suspended ends the attempt without touching the state.
     */
    public final Object connect(ConnectionTarget target, long intentGeneration, AccountLease lease, q7.c_2 continuation) {
        ConnectAttemptContinuation frame;
        if (continuation instanceof ConnectAttemptContinuation && (((ConnectAttemptContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConnectAttemptContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConnectAttemptContinuation(this, continuation);
        }
        Object suspended = p7.a_2.COROUTINE_SUSPENDED;
        Object value = frame.result;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(value);
                frame.target = target;
                frame.intentGeneration = intentGeneration;
                frame.lease = lease;
                frame.mutex = this.teardownMutex;
                frame.label = 1;
                if (frame.mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return unlockUnlessSuspended(frame.mutex, connectLocked(frame, value));
    }

    /** Releases mutex once the locked part is done; a suspended part keeps it until it resumes. */
    private static Object unlockUnlessSuspended(r8.a_2 mutex, Object outcome) {
        if (outcome != p7.a_2.COROUTINE_SUSPENDED) {
            mutex.unlock(null);
        }
        return outcome;
    }

    private Object connectLocked(ConnectAttemptContinuation frame, Object value) {
        Object suspended = p7.a_2.COROUTINE_SUSPENDED;
        try {
            while (true) {
                switch (frame.label) {
                    case 1: {
                        kotlin.ResultKt.throwOnFailure(value);
                        if (this.generationGuard.generation != frame.intentGeneration) {
                            log("CONNECT_ATTEMPT_BLOCKED reason=generation_superseded");
                            return j7.m_2.a;
                        }
                        String attemptId = UUID.randomUUID().toString();
                        this.currentAttemptId = attemptId;
                        this.currentGeneration = Long.valueOf(frame.intentGeneration);
                        this.currentAttempt = new AccountBoundAttempt(this.clock.now(), frame.intentGeneration, frame.target, frame.lease);
                        frame.previousLease = this.accountLease;
                        this.accountLease = frame.lease;
                        this.lastTarget = frame.target;
                        frame.uiState = VpnUiState.copy$default(state(), ConnectionState.CONNECTING, true, false, false, 0L, null, null, null, false, null, null, frame.target, null, null, VerificationState.UNVERIFIED, null, 32768);
                        this.uiState.setValue(frame.uiState);
                        recordAttemptEvent(CONNECT_START, attemptId, this.clock.now(), String.valueOf(frame.target.serverId), frame.target.protocol);
                        // The attempt itself (ConnectAttempt.kt): config, runtime start, then the
                        // dataplane check that ends it.
                        frame.label = 2;
                        value = ConnectAttemptKt.connectAttempt(this, frame.lease, frame.intentGeneration, frame.target, attemptId, frame);
                        if (value == suspended) {
                            return suspended;
                        }
                        continue;
                    }
                    case 2: {
                        kotlin.ResultKt.throwOnFailure(value);
                        frame.label = 4;
                        value = awaitConnected(this, frame.target, frame.intentGeneration, this.currentAttemptId, frame);
                        if (value == suspended) {
                            return suspended;
                        }
                        continue;
                    }
                    case 4: {
                        kotlin.ResultKt.throwOnFailure(value);
                        frame.verified = ((Boolean) value).booleanValue();
                        return j7.m_2.a;
                    }
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
        } catch (Throwable error) {
            frame.mutex.unlock(null);
            throw error;
        }
    }

    private static final String CONNECT_START = "CONNECT_START";

    /** Ends the current attempt as ERROR with failure; the runtime is left to its own stop. */
    public final void fail(ConnectionFailure failure, String message) {
        recordAttemptEvent$default(this, "CONNECT_FAILED", null, 0L, null, String.valueOf(failure), 14);
        // Mask 65032 keeps isRuntimeQuiescent, both status strings, target, profile, runtime,
        // verdict and permission intent.
        this.uiState.setValue(VpnUiState.copy$default(state(), ConnectionState.ERROR, false, false, false, 0L, null, message, failure, false, null, null, null, null, null, null, null, 65032));
    }

    /**
     * Waits until the runtime reports CONNECTED for this attempt (true), or the attempt leaves
     * CONNECTING, the generation moves on or CONNECT_TIMEOUT_MS passes (false).
     */
    public static Object awaitConnected(VpnConnectionViewModel viewModel, ConnectionTarget target, long generation, String attemptId, q7.c_2 continuation) {
        AwaitConnectedContinuation frame;
        if (continuation instanceof AwaitConnectedContinuation && (((AwaitConnectedContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AwaitConnectedContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitConnectedContinuation(viewModel, continuation);
        }
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.generation = generation;
                frame.startedAtMs = viewModel.clock.now();
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            VpnUiState state = viewModel.state();
            frame.lastSeenMs = viewModel.clock.now();
            if (state.phase == ConnectionState.CONNECTED) {
                return Boolean.TRUE;
            }
            boolean stillCurrent = viewModel.generationGuard.generation == frame.generation;
            if (!stillCurrent || (state.phase != ConnectionState.CONNECTING && state.phase != ConnectionState.TUNNEL_UP_BUT_UNVERIFIED) || frame.lastSeenMs - frame.startedAtMs >= CONNECT_TIMEOUT_MS) {
                return Boolean.FALSE;
            }
            frame.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(POLL_INTERVAL_MS, frame) == p7.a_2.COROUTINE_SUSPENDED) {
                return p7.a_2.COROUTINE_SUSPENDED;
            }
        }
    }

    /**
     * The disconnect itself: the generation moves on, so a running connect stops at its next
     * check; the watchers stop; the tunnel controller releases the target; the state becomes
     * DISCONNECTED with the runtime quiescent.
     */
    public final Object disconnect(String reason, q7.c_2 continuation) {
        DisconnectReasonContinuation frame;
        if (continuation instanceof DisconnectReasonContinuation && (((DisconnectReasonContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DisconnectReasonContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DisconnectReasonContinuation(this, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(value);
                frame.reason = reason;
                this.generationGuard.advance();
                stopMonitoring();
                recordAttemptEvent$default(this, "DISCONNECT", null, 0L, null, reason, 14);
                this.uiState.setValue(VpnUiState.copy$default(state(), null, false, true, false, 0L, null, null, null, false, null, null, null, null, null, null, null, 65529));
                frame.label = 1;
                value = ControllerForms.stopTunnelRuntimeBoxed(this, frame);
                if (value == p7.a_2.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            }
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (value instanceof j7.i_2) {
            value = ((j7.i_2) value).d;
        }
        value = ResultBoxes.unboxResult(value);
        Throwable failure = j7.i_2.a(value);
        if (failure != null) {
            log("VPN: отключение не подтверждено: " + failure.getMessage());
        }
        this.currentAttemptId = null;
        this.currentAttempt = null;
        this.currentGeneration = null;
        this.pendingAttempt = null;
        this.pendingIntentTarget = null;
        // Mask 16384 keeps only the verdict: phase, flags, target and profile are all cleared.
        this.uiState.setValue(VpnUiState.copy$default(state(), ConnectionState.DISCONNECTED, false, false, true, 0L, null, null, failure == null ? null : new ReasonFailure(FailureReason.DISCONNECT_FAILED), false, null, null, null, null, null, null, null, 16384));
        return j7.m_2.a;
    }

    /** Runs disconnect under the teardown lock, so it never overlaps a connect. */
    public static Object runDisconnect(VpnConnectionViewModel viewModel, q7.c_2 continuation) {
        RunDisconnectContinuation frame;
        if (continuation instanceof RunDisconnectContinuation && (((RunDisconnectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RunDisconnectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RunDisconnectContinuation(viewModel, continuation);
        }
        Object suspended = p7.a_2.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                // The generation moves on before the lock is taken, so a connect holding it stops.
                viewModel.generationGuard.advance();
                frame.mutex = viewModel.teardownMutex;
                frame.label = 1;
                if (frame.mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
            case 2:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object outcome = j7.m_2.a;
        try {
            if (frame.label == 1) {
                frame.step = 1;
                frame.label = 2;
                outcome = viewModel.disconnect("user", frame);
            }
        } catch (Throwable error) {
            frame.mutex.unlock(null);
            throw error;
        }
        return unlockUnlessSuspended(frame.mutex, outcome == suspended ? outcome : j7.m_2.a);
    }

    /**
     * The user's disconnect with a bound: runDisconnect, then awaitTeardown. A success is Unit; a
     * runtime still up after timeoutMs is a failure.
     */
    public final Object userDisconnect(long timeoutMs, q7.c_2 continuation) {
        UserDisconnectContinuation frame;
        if (continuation instanceof UserDisconnectContinuation && (((UserDisconnectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UserDisconnectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UserDisconnectContinuation(this, continuation);
        }
        Object suspended = p7.a_2.COROUTINE_SUSPENDED;
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                this.disconnectTimeoutMs = timeoutMs;
                frame.label = 1;
                if (runDisconnect(this, frame) == suspended) {
                    return suspended;
                }
                return awaitTeardownAfterDisconnect(frame);
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                return awaitTeardownAfterDisconnect(frame);
            case 2:
                return value instanceof j7.i_2 ? ((j7.i_2) value).d : value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object awaitTeardownAfterDisconnect(UserDisconnectContinuation frame) {
        frame.label = 2;
        return awaitTeardown(null, this.disconnectTimeoutMs, frame);
    }

    /** The bound of the running userDisconnect, kept for its re-entry. */
    public long disconnectTimeoutMs;

    /**
     * Waits until the runtime is quiescent and the phase is DISCONNECTED. Unit when it is, a
     * failure once deadlineMs passes.
     */
    public final Object awaitTeardown(VpnProfile profile, long timeoutMs, q7.c_2 continuation) {
        AwaitTeardownContinuation frame;
        if (continuation instanceof AwaitTeardownContinuation && (((AwaitTeardownContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AwaitTeardownContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitTeardownContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.profile = profile;
                frame.startedAtMs = this.clock.now();
                frame.deadlineMs = frame.startedAtMs + timeoutMs;
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            VpnUiState state = state();
            frame.connected = Boolean.valueOf(state.phase != ConnectionState.DISCONNECTED || !state.isRuntimeQuiescent);
            if (!frame.connected.booleanValue()) {
                return j7.m_2.a;
            }
            if (this.clock.now() >= frame.deadlineMs) {
                return new j7.h_2(new IllegalStateException("teardown timeout"));
            }
            frame.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(POLL_INTERVAL_MS, frame) == p7.a_2.COROUTINE_SUSPENDED) {
                return p7.a_2.COROUTINE_SUSPENDED;
            }
        }
    }

    /**
     * Waits until the dataplane is verified (CONNECTED: true), or windowMs passes or the attempt
     * leaves the phases that can still reach it (false).
     */
    public final Object watchDataplane(long windowMs, q7.c_2 continuation) {
        WatchDataplaneContinuation frame;
        if (continuation instanceof WatchDataplaneContinuation && (((WatchDataplaneContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (WatchDataplaneContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WatchDataplaneContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                this.dataplaneWatchWindowMs = windowMs;
                frame.startedAtMs = this.clock.now();
                frame.attempt = 0;
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            ConnectionState phase = state().phase;
            frame.lastSeenMs = this.clock.now();
            if (phase == ConnectionState.CONNECTED) {
                log("DATAPLANE_WATCH_OK checks=" + frame.attempt);
                return Boolean.TRUE;
            }
            if (phase == ConnectionState.DISCONNECTED || phase == ConnectionState.ERROR || frame.lastSeenMs - frame.startedAtMs >= this.dataplaneWatchWindowMs) {
                return Boolean.FALSE;
            }
            frame.attempt++;
            frame.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(POLL_INTERVAL_MS, frame) == p7.a_2.COROUTINE_SUSPENDED) {
                return p7.a_2.COROUTINE_SUSPENDED;
            }
        }
    }

    /**
     * The tunnel check of the attempt connectRequestId once its tunnel is up (profile names the
     * runtime): TunnelVerifier's verdict through verifyRoute. A verified endpoint makes the attempt
     * CONNECTED and VERIFIED; a check that cannot measure (the verifier's own traffic is not routed
     * through the tunnel, or the system shows no tunnel address) CONNECTED and UNVERIFIED; a dead
     * route or a failed check ends it as a connect-time dataplane failure. An attempt that was
     * superseded or left the check meanwhile is left alone.
     */
    public static Object verifyTunnel(VpnConnectionViewModel viewModel, String connectRequestId, VpnProfile profile, q7.c_2 continuation) {
        VerifyTunnelContinuation frame;
        if (continuation instanceof VerifyTunnelContinuation && (((VerifyTunnelContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (VerifyTunnelContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new VerifyTunnelContinuation(viewModel, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                frame.connectRequestId = connectRequestId;
                frame.label = 1;
                value = ControllerForms.verifyRoute(viewModel, profile, frame);
                if (value == p7.a_2.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!z7.j_2.a(viewModel.currentAttemptId, frame.connectRequestId) || viewModel.state().phase != ConnectionState.TUNNEL_UP_BUT_UNVERIFIED) {
            return j7.m_2.a;
        }
        if (value instanceof VerifiedEndpoint) {
            viewModel.log("VPN: dataplane подтверждён, подключение установлено.");
            ControllerForms.markDataplaneVerified(viewModel, VerificationState.VERIFIED);
            return j7.m_2.a;
        }
        if (value instanceof UnmeasurableStatus) {
            viewModel.log("TUNNEL_VERIFY_UNMEASURABLE reason=" + ((UnmeasurableStatus) value).reason);
            ControllerForms.markDataplaneVerified(viewModel, VerificationState.UNVERIFIED);
            return j7.m_2.a;
        }
        String reason = value instanceof DeadStatus ? ((DeadStatus) value).reason : String.valueOf(((Throwable) value).getMessage());
        viewModel.log("DATAPLANE_PROBE_FAIL reason=" + VpnLogRedactor.redact(reason));
        ControllerForms.onEvent(viewModel, new DataplaneFailed(viewModel.app.getString(com.pulseflow.vpn.R.string.vpn_dataplane_timeout), DataplaneFailureSource.CONNECT_TIME));
        return j7.m_2.a;
    }

    /**
     * Runs the tunnel verifier (CoroutineTask mode 3) for context on the I/O dispatcher: the route
     * verdict, or the failure box of what stopped it.
     */
    public final Object awaitVerifier(TunnelVerificationContext context, q7.c_2 continuation) {
        ConnectContinuation frame;
        if (continuation instanceof ConnectContinuation && (((ConnectContinuation) continuation).connectStateBits & Integer.MIN_VALUE) != 0) {
            frame = (ConnectContinuation) continuation;
            frame.connectStateBits -= Integer.MIN_VALUE;
        } else {
            frame = new ConnectContinuation(this, continuation);
        }
        Object value = frame.connectResult;
        switch (frame.connectStateBits) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                frame.connectStateBits = 1;
                try {
                    value = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            (kotlin.jvm.functions.Function2) new app.auth.CoroutineTask(null, context, this.verifier, 3), frame);
                } catch (java.util.concurrent.CancellationException cancelled) {
                    throw cancelled;
                } catch (Exception error) {
                    return new j7.h_2(error);
                }
                return value;
            case 1: {
                Throwable failure = j7.i_2.a(value);
                if (failure instanceof java.util.concurrent.CancellationException) {
                    throw (java.util.concurrent.CancellationException) failure;
                }
                return failure != null ? new j7.h_2(failure) : value;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The split tunnel mode the profile's runtime applies: the Xray service applies the saved mode
     * (XrayVpnService.applyAlreTia); the AWG engine routes every app, so OFF.
     */
    public static Object resolveSplitMode(VpnConnectionViewModel viewModel, VpnProfile profile, q7.c_2 continuation) {
        ResolveSplitModeContinuation frame;
        if (continuation instanceof ResolveSplitModeContinuation && (((ResolveSplitModeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResolveSplitModeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResolveSplitModeContinuation(viewModel, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                frame.profile = profile;
                frame.coreType = profile == null ? null : profile.getCoreType();
                frame.viewModel = viewModel;
                frame.label = 1;
                value = kotlinx.coroutines.flow.FlowKt.first(new AppSettingsStore(viewModel.app).getSettingsFlow(), frame);
                if (value == p7.a_2.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.coreType == VpnCoreType.XRAY ? ((AppSettings) value).alreTiaMode : AwgSettings.OFF;
    }

    /**
     * Starts the runtime for profile under lease as a step of the attempt, keeping the attempt's
     * lease, profile and target in its frame. Unit once the runtime took the profile, else the
     * failure box.
     */
    public final Object restoreState(AccountLease lease, VpnProfile profile, q7.c_2 continuation) {
        HostFallbackInterceptor frame;
        if (continuation instanceof HostFallbackInterceptor && (((HostFallbackInterceptor) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (HostFallbackInterceptor) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new HostFallbackInterceptor(this, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                frame.lease = lease;
                frame.profile = profile;
                frame.target = this.lastTarget;
                frame.label = 1;
                value = ControllerForms.startTunnelRuntimeBoxed(this, lease, profile, frame);
                if (value == p7.a_2.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return value;
    }

    /** restoreState's re-entry from its frame. */
    public final Object restoreState(HostFallbackInterceptor frame) {
        return restoreState(null, null, frame);
    }

    /**
     * Lets a coroutine that is not one of these frames call a suspending method of this class: it
     * hands the method's result on to its caller unchanged.
     */
    public static final class CallerFrame extends q7.c_2 {
        public CallerFrame(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        public final Object s(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }

    /** Milliseconds since the epoch; a test may pass its own. */
    public interface Clock {
        Clock SYSTEM = System::currentTimeMillis;

        long now();
    }
}
