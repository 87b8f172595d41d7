/*
 * Immutable value carrying a challenge id, a protocol version, an expiry value and a proof
 * payload. Both strings are required and the constructor throws on null, while the two ints are
 * stored without any range check.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthChallenge {
    public static final int $stable = 0;
    private final String challenge_id;
    private final int expires_in;
    private final String proof_payload;
    private final int protocol_version;

    /**
     * Argument order differs from field order: protocol_version comes before expires_in, and since
     * both are int, swapping them at a call site compiles without error.
     */
    public DeviceAuthChallenge(String challenge_id, int protocol_version, int expires_in, String proof_payload) {
        Intrinsics.checkNotNullParameter(challenge_id, "challenge_id");
        Intrinsics.checkNotNullParameter(proof_payload, "proof_payload");
        this.challenge_id = challenge_id;
        this.protocol_version = protocol_version;
        this.expires_in = expires_in;
        this.proof_payload = proof_payload;
    }

    public final String getChallenge_id() {
        return this.challenge_id;
    }

    public final int getExpires_in() {
        return this.expires_in;
    }

    public final String getProof_payload() {
        return this.proof_payload;
    }

    public final int getProtocol_version() {
        return this.protocol_version;
    }
}
