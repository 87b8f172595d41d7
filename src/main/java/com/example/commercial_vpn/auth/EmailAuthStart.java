/*
 * Immutable value with ten fields for starting email authentication: email, request id,
 * installation id, an AuthEnrollment, purpose, client, locale, a terms-acceptance flag and
 * optional terms and privacy versions. Seven references are required, terms_version and
 * privacy_version may be null, and the flag is a primitive that always has a value. A second
 * constructor fills in defaults for the last six parameters and delegates to the full one.
 */
package com.example.commercial_vpn.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmailAuthStart {
    public static final int $stable = 0;
    private final boolean accept_terms_if_new;
    private final String client;
    private final String email;
    private final AuthEnrollment enrollment;
    private final String installation_id;
    private final String locale;
    private final String privacy_version;
    private final String purpose;
    private final String request_id;
    private final String terms_version;

    public final boolean getAccept_terms_if_new() {
        return this.accept_terms_if_new;
    }

    public final String getClient() {
        return this.client;
    }

    public final String getEmail() {
        return this.email;
    }

    public final AuthEnrollment getEnrollment() {
        return this.enrollment;
    }

    public final String getInstallation_id() {
        return this.installation_id;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getPrivacy_version() {
        return this.privacy_version;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRequest_id() {
        return this.request_id;
    }

    public final String getTerms_version() {
        return this.terms_version;
    }

    // Applies the Kotlin default arguments for the parameters flagged in mask.
    public EmailAuthStart(String email, String request_id, String installation_id, AuthEnrollment enrollment, String purpose, String client, String locale, boolean accept_terms_if_new, String terms_version, String privacy_version, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 16 to 512 cover parameters five to ten: purpose becomes "login_or_register", client
        // "android", locale "en", accept_terms_if_new false, and both versions null. The first
        // four parameters have no default, so bits 1, 2, 4 and 8 are ignored. Example: mask 80 (16
        // + 64) sets purpose and locale to their defaults and keeps the passed client, flag and
        // versions.
        this(email, request_id, installation_id, enrollment, (mask & 16) != 0 ? "login_or_register" : purpose, (mask & 32) != 0 ? "android" : client, (mask & 64) != 0 ? "en" : locale, (mask & 128) != 0 ? false : accept_terms_if_new, (mask & 256) != 0 ? null : terms_version, (mask & 512) != 0 ? null : privacy_version);
    }

    /**
     * The defaults in the masked constructor are non-null, so purpose, client and locale pass
     * these checks whenever their bits are set.
     */
    public EmailAuthStart(String email, String request_id, String installation_id, AuthEnrollment enrollment, String purpose, String client, String locale, boolean accept_terms_if_new, String terms_version, String privacy_version) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(request_id, "request_id");
        Intrinsics.checkNotNullParameter(installation_id, "installation_id");
        Intrinsics.checkNotNullParameter(enrollment, "enrollment");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.email = email;
        this.request_id = request_id;
        this.installation_id = installation_id;
        this.enrollment = enrollment;
        this.purpose = purpose;
        this.client = client;
        this.locale = locale;
        this.accept_terms_if_new = accept_terms_if_new;
        this.terms_version = terms_version;
        this.privacy_version = privacy_version;
    }
}
