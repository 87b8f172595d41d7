/*
 * AuthResult that carries a failed FlowResult; equality and hash depend on outcome alone, so
 * outcome must be non-null because both dereference it.
 */
package app.auth4;

public final class FailedResult implements AuthResult {
    public final FlowResult outcome;

    public FailedResult(FlowResult outcome) {
        this.outcome = outcome;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FailedResult) && this.outcome.equals(((FailedResult) obj).outcome);
        }
        return true;
    }

    public final int hashCode() {
        return this.outcome.hashCode();
    }

    public final String toString() {
        return "Failed(outcome=" + this.outcome + ")";
    }
}
