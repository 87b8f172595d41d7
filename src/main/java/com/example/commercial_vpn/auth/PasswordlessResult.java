/*
 * Immutable result value holding a status plus optional tokens, account id, user, reauthentication
 * capability, purpose, restore deadline and management token with its expiry. Only status is
 * required. Every other reference field, including the boxed account_id and management_expires_in,
 * may be null, and auth_enrolled is a primitive that always has a value. A second constructor
 * defaults the two management fields and delegates to the full one.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordlessResult {
    public static final int $stable = 0;
    private final String access_token;
    private final Long account_id;
    private final boolean auth_enrolled;
    private final Integer management_expires_in;
    private final String management_token;
    private final String purpose;
    private final String reauth_capability;
    private final String refresh_token;
    private final String restore_until;
    private final String status;
    private final AuthenticatedUser user;

    /**
     * Nothing beyond status is validated, so callers must check each getter for null. Unboxing a
     * null getAccount_id or getManagement_expires_in into a primitive long or int throws
     * NullPointerException.
     */
    public PasswordlessResult(String status, String access_token, String refresh_token, Long account_id, boolean auth_enrolled, AuthenticatedUser user, String reauth_capability, String purpose, String restore_until, String management_token, Integer management_expires_in) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.account_id = account_id;
        this.auth_enrolled = auth_enrolled;
        this.user = user;
        this.reauth_capability = reauth_capability;
        this.purpose = purpose;
        this.restore_until = restore_until;
        this.management_token = management_token;
        this.management_expires_in = management_expires_in;
    }

    public final String getAccess_token() {
        return this.access_token;
    }

    public final Long getAccount_id() {
        return this.account_id;
    }

    public final boolean getAuth_enrolled() {
        return this.auth_enrolled;
    }

    public final Integer getManagement_expires_in() {
        return this.management_expires_in;
    }

    public final String getManagement_token() {
        return this.management_token;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getReauth_capability() {
        return this.reauth_capability;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final String getRestore_until() {
        return this.restore_until;
    }

    public final String getStatus() {
        return this.status;
    }

    public final AuthenticatedUser getUser() {
        return this.user;
    }

    // Applies the Kotlin default arguments for the parameters flagged in mask.
    public PasswordlessResult(String status, String access_token, String refresh_token, Long account_id, boolean auth_enrolled, AuthenticatedUser user, String reauth_capability, String purpose, String restore_until, String management_token, Integer management_expires_in, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 512 and 1024, the tenth and eleventh parameters, default to null, and every
        // other argument passes through as given. Example: mask 1536 nulls both management_token
        // and management_expires_in, while mask 512 nulls only the token.
        this(status, access_token, refresh_token, account_id, auth_enrolled, user, reauth_capability, purpose, restore_until, (mask & 512) != 0 ? null : management_token, (mask & 1024) != 0 ? null : management_expires_in);
    }
}
