/*
 * AuthResult that carries an issued TokenOut; equals and hashCode depend on token alone, so token
 * must be non-null because both dereference it.
 */
package app.auth4;

import com.example.commercial_vpn.auth.TokenOut;

public final class SuccessResult implements AuthResult {
    public final TokenOut token;

    public SuccessResult(TokenOut token) {
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SuccessResult) && this.token.equals(((SuccessResult) obj).token);
        }
        return true;
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        return "Ok(token=" + this.token + ")";
    }
}
