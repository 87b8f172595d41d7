/*
 * ReconnectGate outcome holding an HTTP status; two instances are equal when their status matches,
 * and hashCode uses only the status, so it agrees with equals.
 */
package app.auth4;

public final class HttpError implements ReconnectGate {
    public final int status;

    public HttpError(int status) {
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HttpError) && this.status == ((HttpError) obj).status;
    }

    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    public final String toString() {
        return r0.t0_2.h(this.status, "HttpError(status=", ")");
    }
}
