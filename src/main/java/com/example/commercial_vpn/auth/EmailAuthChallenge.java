/*
 * Immutable value describing an email challenge: a status, a challenge id, a protocol version, a
 * code length, two timing values and a proof payload. Only the three strings are null-checked, and
 * the four ints are stored without any range check.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAuthChallenge {
    public static final int $stable = 0;
    private final String challenge_id;
    private final int code_length;
    private final int expires_in;
    private final String proof_payload;
    private final int protocol_version;
    private final int resend_after;
    private final String status;

    /**
     * The four int parameters sit side by side as protocol_version, code_length, expires_in and
     * resend_after, so swapping any two at a call site compiles silently. This order also differs
     * from the order in which the fields are declared.
     */
    public EmailAuthChallenge(String status, String challenge_id, int protocol_version, int code_length, int expires_in, int resend_after, String proof_payload) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(challenge_id, "challenge_id");
        Intrinsics.checkNotNullParameter(proof_payload, "proof_payload");
        this.status = status;
        this.challenge_id = challenge_id;
        this.protocol_version = protocol_version;
        this.code_length = code_length;
        this.expires_in = expires_in;
        this.resend_after = resend_after;
        this.proof_payload = proof_payload;
    }

    public final String getChallenge_id() {
        return this.challenge_id;
    }

    public final int getCode_length() {
        return this.code_length;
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

    public final int getResend_after() {
        return this.resend_after;
    }

    public final String getStatus() {
        return this.status;
    }
}
