/*
 * Immutable UI snapshot of a VPN connection. It holds the phase, progress flags, session timing,
 * error and failure, status texts, target, profile, runtime protocol, verdict and permission
 * intent, all in final fields. Callers change it by building a copy with copy$default, whose mask
 * picks which fields come from the old snapshot, then storing the copy in a state holder, as
 * ControllerCallback does. equals, hashCode and toString each cover all sixteen fields.
 */
package app.vpn.connection;

import android.content.Intent;

import com.example.commercial_vpn.vpn.ConnectionTarget;
import com.example.commercial_vpn.vpn.VpnCoreType;
import com.example.commercial_vpn.vpn.VpnProfile;

public final class VpnUiState {
    /**
     * Nullable. It can hold any ConnectionFailure, such as ReasonFailure or DataplaneFailure, and
     * the epoch reset sets it to null.
     */
    public final ConnectionFailure connectionFailure;
    public final VpnProfile connectionProfile;
    public final ConnectionTarget connectionTarget;
    /**
     * Must be non-null, because hashCode calls phase.hashCode() with no check. The no-argument
     * constructor starts it at DISCONNECTED.
     */
    public final ConnectionState phase;
    /**
     * Reset to 0 on an account epoch change, and compared by value in equals.
     */
    public final long sessionSeconds;
    public final String statusTitle;
    public final VerificationState verdict;
    public final Intent vpnPermissionIntent;
    /**
     * The only field that ControllerCallback's protocol branch changes, through mask 57343.
     */
    public final VpnCoreType activeRuntimeProtocol;
    /**
     * Nullable. The no-argument constructor and the epoch reset both leave it null.
     */
    public final Long connectedAtEpochMs;
    public final String errorMessage;
    public final String statusSubtitle;
    public final boolean isConnectInProgress;
    public final boolean isDisconnectInProgress;
    public final boolean isRecovering;
    /**
     * The only boolean that starts true in the no-argument constructor.
     */
    public final boolean isRuntimeQuiescent;

    /**
     * The parameter order differs from the field declaration order. copy$default's mask bits and
     * every positional call, such as those in ControllerCallback, follow this parameter order, so
     * reordering the parameters breaks them silently.
     */
    public VpnUiState(ConnectionState phase, boolean isConnectInProgress, boolean isDisconnectInProgress, boolean isRuntimeQuiescent, long sessionSeconds, Long connectedAtEpochMs, String errorMessage, ConnectionFailure connectionFailure, boolean isRecovering, String statusTitle, String statusSubtitle, ConnectionTarget connectionTarget, VpnProfile connectionProfile, VpnCoreType activeRuntimeProtocol, VerificationState verdict, Intent vpnPermissionIntent) {
        this.phase = phase;
        this.isConnectInProgress = isConnectInProgress;
        this.isDisconnectInProgress = isDisconnectInProgress;
        this.isRuntimeQuiescent = isRuntimeQuiescent;
        this.sessionSeconds = sessionSeconds;
        this.connectedAtEpochMs = connectedAtEpochMs;
        this.errorMessage = errorMessage;
        this.connectionFailure = connectionFailure;
        this.isRecovering = isRecovering;
        this.statusTitle = statusTitle;
        this.statusSubtitle = statusSubtitle;
        this.connectionTarget = connectionTarget;
        this.connectionProfile = connectionProfile;
        this.activeRuntimeProtocol = activeRuntimeProtocol;
        this.verdict = verdict;
        this.vpnPermissionIntent = vpnPermissionIntent;
    }

    /** Copies the state; each set bit of {@code mask} keeps the source's value for that field. */
    public static VpnUiState copy$default(VpnUiState vpnUiState, ConnectionState phase, boolean isConnectInProgress, boolean isDisconnectInProgress, boolean isRuntimeQuiescent, long sessionSeconds, Long connectedAtEpochMs, String errorMessage, ConnectionFailure connectionFailure, boolean isRecovering, String statusTitle, String statusSubtitle, ConnectionTarget connectionTarget, VpnProfile connectionProfile, VpnCoreType activeRuntimeProtocol, VerificationState verdict, Intent vpnPermissionIntent, int mask) {
        Intent newPermissionIntent;
        ConnectionState newPhase;
        boolean newConnectInProgress;
        boolean newDisconnectInProgress;
        boolean newRuntimeQuiescent;
        long newSessionSeconds;
        Long newConnectedAt;
        String newErrorMessage;
        ConnectionFailure newFailure;
        boolean newRecovering;
        String newStatusTitle;
        String newStatusSubtitle;
        ConnectionTarget newTarget;
        VpnProfile newProfile;
        VpnCoreType newRuntimeProtocol;
        VerificationState newVerdict;
        // Bits follow the constructor parameters: 1 phase, 2 connect, 4 disconnect, 8 quiescent,
        // 16 session seconds, 32 connectedAt, 64 error, 128 failure, 256 recovering, 512 title,
        // 1024 subtitle, 2048 target, 4096 profile, 8192 protocol, 16384 verdict, 32768 intent.
        // Example: a mask of 1 keeps the old phase and takes every other field from the arguments,
        // while 65535 returns an equal copy.
        if ((mask & 1) != 0) {
            newPhase = vpnUiState.phase;
        } else {
            newPhase = phase;
        }
        if ((mask & 2) != 0) {
            newConnectInProgress = vpnUiState.isConnectInProgress;
        } else {
            newConnectInProgress = isConnectInProgress;
        }
        if ((mask & 4) != 0) {
            newDisconnectInProgress = vpnUiState.isDisconnectInProgress;
        } else {
            newDisconnectInProgress = isDisconnectInProgress;
        }
        if ((mask & 8) != 0) {
            newRuntimeQuiescent = vpnUiState.isRuntimeQuiescent;
        } else {
            newRuntimeQuiescent = isRuntimeQuiescent;
        }
        if ((mask & 16) != 0) {
            newSessionSeconds = vpnUiState.sessionSeconds;
        } else {
            newSessionSeconds = sessionSeconds;
        }
        if ((mask & 32) != 0) {
            newConnectedAt = vpnUiState.connectedAtEpochMs;
        } else {
            newConnectedAt = connectedAtEpochMs;
        }
        if ((mask & 64) != 0) {
            newErrorMessage = vpnUiState.errorMessage;
        } else {
            newErrorMessage = errorMessage;
        }
        if ((mask & 128) != 0) {
            newFailure = vpnUiState.connectionFailure;
        } else {
            newFailure = connectionFailure;
        }
        if ((mask & 256) != 0) {
            newRecovering = vpnUiState.isRecovering;
        } else {
            newRecovering = isRecovering;
        }
        if ((mask & 512) != 0) {
            newStatusTitle = vpnUiState.statusTitle;
        } else {
            newStatusTitle = statusTitle;
        }
        if ((mask & 1024) != 0) {
            newStatusSubtitle = vpnUiState.statusSubtitle;
        } else {
            newStatusSubtitle = statusSubtitle;
        }
        if ((mask & 2048) != 0) {
            newTarget = vpnUiState.connectionTarget;
        } else {
            newTarget = connectionTarget;
        }
        if ((mask & 4096) != 0) {
            newProfile = vpnUiState.connectionProfile;
        } else {
            newProfile = connectionProfile;
        }
        if ((mask & 8192) != 0) {
            newRuntimeProtocol = vpnUiState.activeRuntimeProtocol;
        } else {
            newRuntimeProtocol = activeRuntimeProtocol;
        }
        if ((mask & 16384) != 0) {
            newVerdict = vpnUiState.verdict;
        } else {
            newVerdict = verdict;
        }
        if ((mask & 32768) != 0) {
            newPermissionIntent = vpnUiState.vpnPermissionIntent;
        } else {
            newPermissionIntent = vpnPermissionIntent;
        }
        // Builds a new instance and leaves the source untouched. An argument in a masked position
        // is ignored, so callers pass placeholders such as null, false or 0 there.
        return new VpnUiState(newPhase, newConnectInProgress, newDisconnectInProgress, newRuntimeQuiescent, newSessionSeconds, newConnectedAt, newErrorMessage, newFailure, newRecovering, newStatusTitle, newStatusSubtitle, newTarget, newProfile, newRuntimeProtocol, newVerdict, newPermissionIntent);
    }

    public final ConnectionFailure getConnectionFailure() {
        return this.connectionFailure;
    }

    public final VpnProfile getConnectionProfile() {
        return this.connectionProfile;
    }

    public final ConnectionTarget getConnectionTarget() {
        return this.connectionTarget;
    }

    public final ConnectionState getPhase() {
        return this.phase;
    }

    public final long getSessionSeconds() {
        return this.sessionSeconds;
    }

    public final String getStatusTitle() {
        return this.statusTitle;
    }

    public final VerificationState getVerdict() {
        return this.verdict;
    }

    public final Intent getVpnPermissionIntent() {
        return this.vpnPermissionIntent;
    }

    public final boolean isRecovering() {
        return this.isRecovering;
    }

    @Override
    public final int hashCode() {
        // Uses the same sixteen fields as equals. phase is dereferenced with no null check.
        int result = this.phase.hashCode() * 31;
        result = r0.t0_2.g(this.isConnectInProgress, result, 31);
        result = r0.t0_2.g(this.isDisconnectInProgress, result, 31);
        result = r0.t0_2.f(r0.t0_2.g(this.isRuntimeQuiescent, result, 31), 31, this.sessionSeconds);
        // Each nullable field adds 0 when null and is then multiplied by 31. The last field,
        // vpnPermissionIntent, is added without the final multiply.
        result = (result + (this.connectedAtEpochMs == null ? 0 : this.connectedAtEpochMs.hashCode())) * 31;
        result = (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        result = (result + (this.connectionFailure == null ? 0 : this.connectionFailure.hashCode())) * 31;
        result = r0.t0_2.g(this.isRecovering, result, 31);
        result = (result + (this.statusTitle == null ? 0 : this.statusTitle.hashCode())) * 31;
        result = (result + (this.statusSubtitle == null ? 0 : this.statusSubtitle.hashCode())) * 31;
        result = (result + (this.connectionTarget == null ? 0 : this.connectionTarget.hashCode())) * 31;
        result = (result + (this.connectionProfile == null ? 0 : this.connectionProfile.hashCode())) * 31;
        result = (result + (this.activeRuntimeProtocol == null ? 0 : this.activeRuntimeProtocol.hashCode())) * 31;
        result = (result + (this.verdict == null ? 0 : this.verdict.hashCode())) * 31;
        return result + (this.vpnPermissionIntent != null ? this.vpnPermissionIntent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in constructor order, printing null fields as null.
        StringBuilder sb = new StringBuilder("VpnUiState(phase=");
        sb.append(this.phase);
        sb.append(", isConnectInProgress=");
        sb.append(this.isConnectInProgress);
        sb.append(", isDisconnectInProgress=");
        sb.append(this.isDisconnectInProgress);
        sb.append(", isRuntimeQuiescent=");
        sb.append(this.isRuntimeQuiescent);
        sb.append(", sessionSeconds=");
        sb.append(this.sessionSeconds);
        sb.append(", connectedAtEpochMs=");
        sb.append(this.connectedAtEpochMs);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", connectionFailure=");
        sb.append(this.connectionFailure);
        sb.append(", isRecovering=");
        sb.append(this.isRecovering);
        sb.append(", statusTitle=");
        sb.append(this.statusTitle);
        sb.append(", statusSubtitle=");
        sb.append(this.statusSubtitle);
        sb.append(", connectionTarget=");
        sb.append(this.connectionTarget);
        sb.append(", connectionProfile=");
        sb.append(this.connectionProfile);
        sb.append(", activeRuntimeProtocol=");
        sb.append(this.activeRuntimeProtocol);
        sb.append(", verdict=");
        sb.append(this.verdict);
        sb.append(", vpnPermissionIntent=");
        sb.append(this.vpnPermissionIntent);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any object that is not a VpnUiState, including null, gives false. The same instance
            // skips every field check.
            if (!(obj instanceof VpnUiState)) {
                return false;
            }
            VpnUiState vpnUiState = (VpnUiState) obj;
            // phase, activeRuntimeProtocol and verdict are compared with ==, and the four booleans
            // and sessionSeconds by value. The eight remaining fields go through z7.j_2.a, and a
            // mismatch in any one field gives false.
            if (this.phase != vpnUiState.phase || this.isConnectInProgress != vpnUiState.isConnectInProgress || this.isDisconnectInProgress != vpnUiState.isDisconnectInProgress || this.isRuntimeQuiescent != vpnUiState.isRuntimeQuiescent || this.sessionSeconds != vpnUiState.sessionSeconds || !z7.j_2.a(this.connectedAtEpochMs, vpnUiState.connectedAtEpochMs) || !z7.j_2.a(this.errorMessage, vpnUiState.errorMessage) || !z7.j_2.a(this.connectionFailure, vpnUiState.connectionFailure) || this.isRecovering != vpnUiState.isRecovering || !z7.j_2.a(this.statusTitle, vpnUiState.statusTitle) || !z7.j_2.a(this.statusSubtitle, vpnUiState.statusSubtitle) || !z7.j_2.a(this.connectionTarget, vpnUiState.connectionTarget) || !z7.j_2.a(this.connectionProfile, vpnUiState.connectionProfile) || this.activeRuntimeProtocol != vpnUiState.activeRuntimeProtocol || this.verdict != vpnUiState.verdict || !z7.j_2.a(this.vpnPermissionIntent, vpnUiState.vpnPermissionIntent)) {
                return false;
            }
        }
        return true;
    }

    public VpnUiState() {
        // Starting state: DISCONNECTED, not connecting, disconnecting or recovering, runtime
        // quiescent, zero session seconds, and every nullable field null.
        this(ConnectionState.DISCONNECTED, false, false, true, 0L, null, null, null, false, null, null, null, null, null, null, null);
    }
}
