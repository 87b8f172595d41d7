/*
 * Immutable snapshot of a running tunnel: the core type, the engine host, an optional profile, the
 * account it is bound to and a generation number. equals, hashCode and toString all cover the same
 * five fields. Two snapshots that differ only in runtimeGeneration are therefore unequal.
 */
package com.example.commercial_vpn.vpn;

import app.worker.StringConcat;
import z7.Intrinsics;

public final class ActiveRuntimeState {
    public final String accountBinding;
    public final VpnProfile profile;
    public final VpnCoreType protocol;
    public final long runtimeGeneration;
    public final TunnelEngineHost transport;

    public ActiveRuntimeState(VpnCoreType vpnCoreType, TunnelEngineHost tunnelEngineHost, VpnProfile vpnProfile, String accountBinding, long runtimeGeneration) {
        // protocol, transport and accountBinding must be non-null and throw NullPointerException
        // otherwise; profile is not checked and may be null.
        vpnCoreType.getClass();
        tunnelEngineHost.getClass();
        accountBinding.getClass();
        this.protocol = vpnCoreType;
        this.transport = tunnelEngineHost;
        this.profile = vpnProfile;
        this.accountBinding = accountBinding;
        this.runtimeGeneration = runtimeGeneration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveRuntimeState)) {
            return false;
        }
        ActiveRuntimeState activeRuntimeState = (ActiveRuntimeState) other;
        // protocol is compared by reference; Intrinsics.areEqual handles a null profile on either
        // side.
        return this.protocol == activeRuntimeState.protocol && Intrinsics.areEqual(this.transport, activeRuntimeState.transport) && Intrinsics.areEqual(this.profile, activeRuntimeState.profile) && Intrinsics.areEqual(this.accountBinding, activeRuntimeState.accountBinding) && this.runtimeGeneration == activeRuntimeState.runtimeGeneration;
    }

    public final String getAccountBinding() {
        return this.accountBinding;
    }

    public final VpnProfile getProfile() {
        return this.profile;
    }

    public final VpnCoreType getProtocol() {
        return this.protocol;
    }

    public final TunnelEngineHost getTransport() {
        return this.transport;
    }

    @Override
    public final int hashCode() {
        // Chains protocol, transport and profile (0 when null) with 31 multipliers, then passes
        // the running value, 31 and accountBinding to StringConcat.mixHash and adds the
        // generation's hash, so every field equals uses is included.
        int iHashCode = (this.transport.hashCode() + (this.protocol.hashCode() * 31)) * 31;
        VpnProfile vpnProfile = this.profile;
        return Long.hashCode(this.runtimeGeneration) + StringConcat.mixHash((iHashCode + (vpnProfile == null ? 0 : vpnProfile.hashCode())) * 31, 31, this.accountBinding);
    }

    @Override
    public final String toString() {
        // The printed label is ActiveRuntime, not the class name.
        return "ActiveRuntime(protocol=" + this.protocol + ", transport=" + this.transport + ", profile=" + this.profile
                + ", accountBinding=" + this.accountBinding + ", runtimeGeneration=" + this.runtimeGeneration + ")";
    }
}
