/*
 * Immutable pair of a challenge id and a request id. Both are required and the constructor throws
 * on null, checking challenge_id before request_id, so that name is reported when both are null.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAuthResend {
    public static final int $stable = 0;
    private final String challenge_id;
    private final String request_id;

    public EmailAuthResend(String challenge_id, String request_id) {
        Intrinsics.checkNotNullParameter(challenge_id, "challenge_id");
        Intrinsics.checkNotNullParameter(request_id, "request_id");
        this.challenge_id = challenge_id;
        this.request_id = request_id;
    }

    public final String getChallenge_id() {
        return this.challenge_id;
    }

    public final String getRequest_id() {
        return this.request_id;
    }
}
