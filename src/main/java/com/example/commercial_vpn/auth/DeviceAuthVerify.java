/*
 * Immutable value holding a challenge id, an installation id and a proof signature, all of them
 * required.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthVerify {
    public static final int $stable = 0;
    private final String challenge_id;
    private final String installation_id;
    private final String proof_signature;

    /**
     * Null checks run in parameter order, so when several arguments are null the exception names
     * challenge_id first, then installation_id, then proof_signature. Values are stored only after
     * every check passes.
     */
    public DeviceAuthVerify(String challenge_id, String installation_id, String proof_signature) {
        Intrinsics.checkNotNullParameter(challenge_id, "challenge_id");
        Intrinsics.checkNotNullParameter(installation_id, "installation_id");
        Intrinsics.checkNotNullParameter(proof_signature, "proof_signature");
        this.challenge_id = challenge_id;
        this.installation_id = installation_id;
        this.proof_signature = proof_signature;
    }

    public final String getChallenge_id() {
        return this.challenge_id;
    }

    public final String getInstallation_id() {
        return this.installation_id;
    }

    public final String getProof_signature() {
        return this.proof_signature;
    }
}
