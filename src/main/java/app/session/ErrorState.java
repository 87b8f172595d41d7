/*
 * Result state that holds an error message. Equality and hashing use only the message, and
 * toString builds Error(message=...) through t0_2.j.
 */
package app.session;

import r0.t0_2;

public final class ErrorState implements ResultState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && this.message.equals(((ErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return t0_2.j("Error(message=", this.message, ")");
    }
}
