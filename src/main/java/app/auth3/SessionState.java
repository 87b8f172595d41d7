package app.auth3;

import com.example.commercial_vpn.vpn.VpnGenerationTracker;

public final class SessionState {
    public final SessionViewModel store;
    public final long expectedEpoch;
    public final long expectedVersion;
    public final long expectedGeneration;

    public SessionState(SessionViewModel sessionViewModel, long expectedEpoch, long expectedVersion, long expectedGeneration) {
        this.store = sessionViewModel;
        this.expectedEpoch = expectedEpoch;
        this.expectedVersion = expectedVersion;
        this.expectedGeneration = expectedGeneration;
    }

    /**
     * True only while loadSequence, requestId and the VPN generation all still equal the values
     * captured at construction (SessionViewModel passes them in that order). A change to any one
     * makes it false.
     */
    public final boolean isCurrent() {
        return this.expectedEpoch == this.store.loadSequence.get() && this.expectedVersion == this.store.requestId.get() && this.expectedGeneration == VpnGenerationTracker.generation.get();
    }
}
