/*
 * UI state carrying an error message, shown in its text form as Error(message=...); equality, hash
 * and text depend on the message alone, so two errors with the same text compare equal.
 */
package app.auth3;

import app.text.StringFormat;

public final class AuthErrorState implements UiState {
    public final String message;

    public AuthErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuthErrorState) {
            AuthErrorState authErrorState = (AuthErrorState) obj;
            // The message is dereferenced without a check, so a state built with a null message
            // throws NullPointerException here and in hashCode.
            if (this.message.equals(authErrorState.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("Error(message=", this.message, ")");
    }
}
