/*
 * Groups ten callbacks into one value object so they travel together. equals compares all ten with
 * z7.j_2.a in declaration order, hashCode folds their hashes with the multiply-by-31 scheme, and
 * toString prints each by field name.
 */
package app.auth2;

public final class PasswordlessActions {
    public final y7.a_2 discover;
    public final y7.c_2 email;
    public final y7.c_2 consent;
    public final y7.a_2 start;
    public final y7.a_2 usePassword;
    public final y7.c_2 code;
    public final y7.a_2 verify;
    public final y7.a_2 resend;
    public final y7.a_2 changeEmail;
    public final y7.a_2 confirm;

    /**
     * Arguments are stored as passed, with no null check.
     */
    public PasswordlessActions(y7.a_2 discover, y7.c_2 email, y7.c_2 consent, y7.a_2 start, y7.a_2 usePassword, y7.c_2 code,
            y7.a_2 verify, y7.a_2 resend, y7.a_2 changeEmail, y7.a_2 confirm) {
        this.discover = discover;
        this.email = email;
        this.consent = consent;
        this.start = start;
        this.usePassword = usePassword;
        this.code = code;
        this.verify = verify;
        this.resend = resend;
        this.changeEmail = changeEmail;
        this.confirm = confirm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordlessActions)) {
            return false;
        }
        PasswordlessActions that = (PasswordlessActions) other;
        // The first field that differs under z7.j_2.a returns false, and later fields are not
        // compared.
        if (!z7.j_2.a(discover, that.discover)) {
            return false;
        }
        if (!z7.j_2.a(email, that.email)) {
            return false;
        }
        if (!z7.j_2.a(consent, that.consent)) {
            return false;
        }
        if (!z7.j_2.a(start, that.start)) {
            return false;
        }
        if (!z7.j_2.a(usePassword, that.usePassword)) {
            return false;
        }
        if (!z7.j_2.a(code, that.code)) {
            return false;
        }
        if (!z7.j_2.a(verify, that.verify)) {
            return false;
        }
        if (!z7.j_2.a(resend, that.resend)) {
            return false;
        }
        if (!z7.j_2.a(changeEmail, that.changeEmail)) {
            return false;
        }
        if (!z7.j_2.a(confirm, that.confirm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced, so hashCode throws NullPointerException if any callback is
        // null. Each field is added and the sum multiplied by 31, except the last: if only
        // discover had hash 1 and the rest 0, the result would be 31 to the ninth power, wrapped
        // to int.
        int result = discover.hashCode() * 31;
        result = (email.hashCode() + result) * 31;
        result = (consent.hashCode() + result) * 31;
        result = (start.hashCode() + result) * 31;
        result = (usePassword.hashCode() + result) * 31;
        result = (code.hashCode() + result) * 31;
        result = (verify.hashCode() + result) * 31;
        result = (resend.hashCode() + result) * 31;
        result = (changeEmail.hashCode() + result) * 31;
        return confirm.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Each callback is printed through its own toString, in declaration order.
        return "PasswordlessActions(discover=" + discover + ", email=" + email + ", consent=" + consent + ", start=" + start
                + ", usePassword=" + usePassword + ", code=" + code + ", verify=" + verify + ", resend=" + resend
                + ", changeEmail=" + changeEmail + ", confirm=" + confirm + ")";
    }
}
