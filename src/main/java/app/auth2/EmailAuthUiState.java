/*
 * Immutable snapshot made of a stage, an email and a code, consent and busy flags, resend and
 * expiry second counts, an optional error resource, two permission flags and an optional restore
 * deadline. The mask constructor builds a default state and copy derives a new one; both end in
 * the full constructor, which rejects a null stage, email or code. equals, hashCode and toString
 * cover all eleven fields, so two states compare equal only when every field matches.
 */
package app.auth2;

import r0.t0_2;

public final class EmailAuthUiState {
    public final EmailAuthStage stage;
    public final String email;
    public final String code;
    public final boolean consent;
    public final boolean busy;
    public final int resendSeconds;
    public final int expiresSeconds;
    public final Integer errorRes;
    public final boolean legacyAllowed;
    public final boolean newAccountsAllowed;
    public final String restoreUntil;

    // Each set bit of the mask selects the default for the matching field.
    public EmailAuthUiState(EmailAuthStage stage, String email, int mask) {
        // Trace: mask 0 keeps stage and email and gives code "123", resend 45, expiry 600 and both
        // permission flags true; mask 0x367 gives DISCOVERING, an empty email and code, zero
        // counts and both flags false. Consent and busy always start false, errorRes and
        // restoreUntil start null, and bits 0x08, 0x10, 0x80 and 0x400 change nothing.
        this((mask & 1) != 0 ? EmailAuthStage.DISCOVERING : stage, (mask & 2) != 0 ? "" : email, (mask & 4) == 0 ? "123" : "",
                false, false, (mask & 0x20) != 0 ? 0 : 45, (mask & 0x40) != 0 ? 0 : 600, null, (mask & 0x100) == 0,
                (mask & 0x200) == 0, null);
    }

    // Each set bit of the mask keeps the matching field of the given state.
    public static EmailAuthUiState copy(EmailAuthUiState state, EmailAuthStage stage, String email, String code,
            boolean consent, boolean busy, int resendSeconds, int expiresSeconds, Integer errorRes, boolean legacyAllowed,
            boolean newAccountsAllowed, String restoreUntil, int mask) {
        // Example: mask 0x7EF keeps every field of state except busy, which takes the argument;
        // mask 0 takes every argument. A null state throws NullPointerException here, before the
        // getClass check below.
        EmailAuthStage newStage = (mask & 1) != 0 ? state.stage : stage;
        String newEmail = (mask & 2) != 0 ? state.email : email;
        String newCode = (mask & 4) != 0 ? state.code : code;
        boolean newConsent = (mask & 8) != 0 ? state.consent : consent;
        boolean newBusy = (mask & 0x10) != 0 ? state.busy : busy;
        int newResendSeconds = (mask & 0x20) != 0 ? state.resendSeconds : resendSeconds;
        int newExpiresSeconds = (mask & 0x40) != 0 ? state.expiresSeconds : expiresSeconds;
        Integer newErrorRes = (mask & 0x80) != 0 ? state.errorRes : errorRes;
        boolean newLegacyAllowed = (mask & 0x100) != 0 ? state.legacyAllowed : legacyAllowed;
        boolean newNewAccountsAllowed = (mask & 0x200) != 0 ? state.newAccountsAllowed : newAccountsAllowed;
        String newRestoreUntil = (mask & 0x400) != 0 ? state.restoreUntil : restoreUntil;
        state.getClass();
        // A null stage, email or code chosen from the arguments fails here rather than inside the
        // constructor.
        newStage.getClass();
        newEmail.getClass();
        newCode.getClass();
        return new EmailAuthUiState(newStage, newEmail, newCode, newConsent, newBusy, newResendSeconds, newExpiresSeconds,
                newErrorRes, newLegacyAllowed, newNewAccountsAllowed, newRestoreUntil);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailAuthUiState)) {
            return false;
        }
        EmailAuthUiState other = (EmailAuthUiState) o;
        // Fields are compared in declaration order; stage is an enum so reference comparison
        // suffices, and the nullable errorRes and restoreUntil go through z7.j_2.a like the
        // strings.
        if (stage != other.stage) {
            return false;
        }
        if (!z7.j_2.a(email, other.email)) {
            return false;
        }
        if (!z7.j_2.a(code, other.code)) {
            return false;
        }
        if (consent != other.consent) {
            return false;
        }
        if (busy != other.busy) {
            return false;
        }
        if (resendSeconds != other.resendSeconds) {
            return false;
        }
        if (expiresSeconds != other.expiresSeconds) {
            return false;
        }
        if (!z7.j_2.a(errorRes, other.errorRes)) {
            return false;
        }
        if (legacyAllowed != other.legacyAllowed) {
            return false;
        }
        if (newAccountsAllowed != other.newAccountsAllowed) {
            return false;
        }
        if (!z7.j_2.a(restoreUntil, other.restoreUntil)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over the same eleven fields as equals; a null errorRes or
        // restoreUntil adds 0, and restoreUntil is added without a final multiply. A field added
        // to equals needs a matching step here.
        int withCode = e5.d0_2.d(e5.d0_2.d(stage.hashCode() * 31, 31, email), 31, code);
        int withConsent = t0_2.g(consent, withCode, 31);
        int withBusy = t0_2.g(busy, withConsent, 31);
        int withResend = t.f_2.a(resendSeconds, withBusy, 31);
        int withExpires = t.f_2.a(expiresSeconds, withResend, 31);
        Integer errorRes = this.errorRes;
        int withError = (withExpires + (errorRes == null ? 0 : errorRes.hashCode())) * 31;
        int withLegacy = t0_2.g(legacyAllowed, withError, 31);
        int withNewAccounts = t0_2.g(newAccountsAllowed, withLegacy, 31);
        String restoreUntil = this.restoreUntil;
        return withNewAccounts + (restoreUntil != null ? restoreUntil.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including code, in declaration order.
        return e5.d0_2.k(new StringBuilder("EmailAuthUiState(stage=").append(stage).append(", email=").append(email)
                .append(", code=").append(code).append(", consent=").append(consent).append(", busy=").append(busy)
                .append(", resendSeconds=").append(resendSeconds).append(", expiresSeconds=").append(expiresSeconds)
                .append(", errorRes=").append(errorRes).append(", legacyAllowed=").append(legacyAllowed)
                .append(", newAccountsAllowed=").append(newAccountsAllowed).append(", restoreUntil="), restoreUntil, ")");
    }

    public EmailAuthUiState(EmailAuthStage stage, String email, String code, boolean consent, boolean busy,
            int resendSeconds, int expiresSeconds, Integer errorRes, boolean legacyAllowed, boolean newAccountsAllowed,
            String restoreUntil) {
        stage.getClass();
        email.getClass();
        code.getClass();
        this.stage = stage;
        this.email = email;
        this.code = code;
        this.consent = consent;
        this.busy = busy;
        this.resendSeconds = resendSeconds;
        this.expiresSeconds = expiresSeconds;
        this.errorRes = errorRes;
        this.legacyAllowed = legacyAllowed;
        this.newAccountsAllowed = newAccountsAllowed;
        this.restoreUntil = restoreUntil;
    }
}
