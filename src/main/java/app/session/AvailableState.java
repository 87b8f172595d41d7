/*
 * Result state that holds an AccessStatus. Two instances are equal when their statuses are equal,
 * and hashCode and toString depend on the status alone.
 */
package app.session;

public final class AvailableState implements ResultState {
    public final AccessStatus subscription;

    public AvailableState(AccessStatus subscription) {
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AvailableState) && this.subscription.equals(((AvailableState) obj).subscription);
    }

    @Override
    public final int hashCode() {
        return this.subscription.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(data=" + this.subscription + ")";
    }
}
