/*
 * Turns three streams into changes on a VpnConnectionViewModel. A new account epoch bumps the
 * attempt generation under the guard's lock, cancels and clears the four job fields and the
 * attempt data, and resets the UI to disconnected. A runtime log line becomes an attempt event
 * when it carries a known marker, and is then logged either way. A protocol value replaces only
 * the UI's activeRuntimeProtocol. Each branch returns j7.m_2.a straight away.
 */
package app.vpn.connection;

import com.example.commercial_vpn.vpn.VpnCoreType;

/**
 * Flow collectors of {@link VpnConnectionViewModel}, dispatched by {@code mode}: 0 takes the
 * account epoch, 1 takes runtime event lines, any other value takes the active runtime protocol.
 */
public final class ControllerCallback implements m8.j_2 {
    public final VpnConnectionViewModel controller;
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int mode;

    public ControllerCallback(VpnConnectionViewModel controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object l(Object p, o7.c_2 continuation) {
        switch (this.mode) {
            case 0: {
                long it = ((Number) p).longValue();
                VpnConnectionViewModel controller = this.controller;
                // An epoch equal to the stored one is ignored, so repeated emissions of the same
                // value do nothing. The first emitted value also triggers a full reset unless it
                // equals the controller's starting accountEpoch.
                if (it != controller.accountEpoch) {
                    controller.accountEpoch = it;
                    AttemptGate guard = controller.generationGuard;
                    // The generation bump and both flag changes happen under the AttemptGate's
                    // monitor, so code that locks the same gate sees all three together. Work
                    // tagged with the previous generation number no longer matches it.
                    synchronized (guard) {
                        guard.generation += 1L;
                        guard.active = false;
                        guard.cancelled = true;
                    }
                    // After cancelJobs, each of the four job fields is passed to f(null) when it
                    // is set, then nulled. No job reference from the old epoch survives.
                    controller.cancelJobs();
                    j8.e1_2 job = controller.dataplaneWatchJob;
                    if (job != null) {
                        job.f(null);
                    }
                    controller.dataplaneWatchJob = null;
                    j8.e1_2 job2 = controller.verifyWatchJob;
                    if (job2 != null) {
                        job2.f(null);
                    }
                    controller.verifyWatchJob = null;
                    j8.e1_2 job3 = controller.reconnectJob;
                    if (job3 != null) {
                        job3.f(null);
                    }
                    controller.reconnectJob = null;
                    j8.e1_2 job4 = controller.statusJob;
                    if (job4 != null) {
                        job4.f(null);
                    }
                    controller.statusJob = null;
                    // The attempt, target, lease and pending-network data are all cleared, so the
                    // new epoch starts with none of them.
                    controller.currentAttemptId = null;
                    controller.currentGeneration = null;
                    controller.currentAttempt = null;
                    controller.pendingIntentTarget = null;
                    controller.accountLease = null;
                    controller.lastTarget = null;
                    controller.pendingNetworkMemory.clear();
                    r0.a1_2 uiState = controller.uiState;
                    // Mask 17932 is 16384 + 1024 + 512 + 8 + 4. It keeps the verdict, both status
                    // texts, isRuntimeQuiescent and isDisconnectInProgress from the current state.
                    // Every other field is replaced: phase becomes DISCONNECTED,
                    // isConnectInProgress and isRecovering become false, sessionSeconds becomes 0,
                    // and connectedAt, error, failure, target, profile, protocol and permission
                    // intent become null.
                    uiState.setValue(VpnUiState.copy$default((VpnUiState) uiState.getValue(), ConnectionState.DISCONNECTED, false, false, false, 0L, null, null, null, false, null, null, null, null, null, null, null, 17932));
                }
                return j7.m_2.a;
            }
            case 1: {
                String line = (String) p;
                VpnConnectionViewModel controller = this.controller;
                String event;
                // Markers are tried in this order, and the first one that h8.q_2.m0 accepts picks
                // the event name. A line that matches none produces no event.
                if (h8.q_2.m0(line, "GO_BACKEND_START_BEGIN", false)) {
                    event = "AWG_START_BEGIN";
                } else if (h8.q_2.m0(line, "GO_BACKEND_START_DONE", false)) {
                    event = "AWG_START_DONE";
                } else if (h8.q_2.m0(line, "AWG_FIRST_TX_OBSERVED", false)) {
                    event = "AWG_FIRST_TX";
                } else if (h8.q_2.m0(line, "AWG_FIRST_RX_OBSERVED", false)) {
                    event = "AWG_FIRST_RX";
                } else if (h8.q_2.m0(line, "AWG_RUNTIME_CONNECTED", false)) {
                    event = "AWG_CONNECTED";
                } else if (h8.q_2.m0(line, "AWG_RUNTIME_HANDSHAKE_LOST", false)) {
                    event = "AWG_HANDSHAKE_LOST";
                } else {
                    event = null;
                }
                if (event != null) {
                    // Recorded only when a marker matched, and before the raw line is logged.
                    VpnConnectionViewModel.recordAttemptEvent$default(controller, event, null, 0L, null, null, 30);
                }
                // Every line is logged, whether or not it matched a marker.
                controller.log(line);
                return j7.m_2.a;
            }
            default: {
                VpnCoreType coreType = (VpnCoreType) p;
                r0.a1_2 uiState = this.controller.uiState;
                // Mask 57343 is 65535 minus 8192, so every bit except the activeRuntimeProtocol
                // bit is set. Only the protocol changes, and all other fields keep their current
                // values.
                uiState.setValue(VpnUiState.copy$default((VpnUiState) uiState.getValue(), null, false, false, false, 0L, null, null, null, false, null, null, null, null, coreType, null, null, 57343));
                return j7.m_2.a;
            }
        }
    }
}
