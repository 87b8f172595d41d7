/*
 * Immutable value holding a challenge id, an entered code, a proof signature and an optional
 * device_self_service flag. The three strings are required, and the flag is a boxed Boolean, so it
 * has three states: null, true and false.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmailAuthVerify {
    public static final int $stable = 0;
    private final String challenge_id;
    private final String code;
    private final Boolean device_self_service;
    private final String proof_signature;

    public final String getChallenge_id() {
        return this.challenge_id;
    }

    public final String getCode() {
        return this.code;
    }

    public final Boolean getDevice_self_service() {
        return this.device_self_service;
    }

    public final String getProof_signature() {
        return this.proof_signature;
    }

    public EmailAuthVerify(String challenge_id, String code, String proof_signature, Boolean device_self_service) {
        Intrinsics.checkNotNullParameter(challenge_id, "challenge_id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(proof_signature, "proof_signature");
        this.challenge_id = challenge_id;
        this.code = code;
        this.proof_signature = proof_signature;
        this.device_self_service = device_self_service;
    }

    // Applies the Kotlin default arguments for the parameters flagged in mask.
    public EmailAuthVerify(String challenge_id, String code, String proof_signature, Boolean device_self_service, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 8, the fourth parameter, has a default. Mask 8 turns device_self_service into
        // null whatever was passed, mask 0 keeps it, and the three required strings pass through
        // unchanged.
        this(challenge_id, code, proof_signature, (mask & 8) != 0 ? null : device_self_service);
    }
}
