/*
 * Value type carrying the one email address read by the confirmation content.
 */
package app.auth2;

import r0.t0_2;

public final class EmailConfirmationUiState {
    public final String email;

    /**
     * email must not be null: the constructor does not check it, but equals and hashCode call its
     * methods directly.
     */
    public EmailConfirmationUiState(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EmailConfirmationUiState) {
                EmailConfirmationUiState other = (EmailConfirmationUiState) o;
                // Equal only to another EmailConfirmationUiState with an equal email.
                if (email.equals(other.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return t0_2.j("EmailConfirmationUiState(email=", email, ")");
    }
}
