/*
 * Provisioning state that carries only the ProvisionStateException behind it. Its equals, hashCode
 * and toString all rely on that error.
 */
package app.auth;

public final class UnavailableState implements ProvisioningState {
    public final ProvisionStateException error;

    public UnavailableState(ProvisionStateException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnavailableState)) return false;
        UnavailableState unavailableState = (UnavailableState)obj;
        // error is dereferenced here and in hashCode, so both need a non-null error. The
        // constructor does not check for null.
        return this.error.equals(unavailableState.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Unavailable(error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
