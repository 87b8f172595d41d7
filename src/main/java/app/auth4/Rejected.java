/*
 * ReconnectGate outcome for a rejected status; equality and hashCode both rest on status alone, so
 * instances with the same code compare equal.
 */
package app.auth4;

public final class Rejected implements ReconnectGate {
    public final int status;

    public Rejected(int status) {
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Rejected) && this.status == ((Rejected) obj).status;
    }

    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    public final String toString() {
        return r0.t0_2.h(this.status, "Rejected(status=", ")");
    }
}
