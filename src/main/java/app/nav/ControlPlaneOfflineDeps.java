/*
 * Holds the control-plane offline state that the account branch of NavActionFunction passes on: an
 * offline flag, a flag for whether the VPN stays available offline, and a retry callback, all
 * compared and hashed by value.
 */
package app.nav;

import y7.a_2;

public final class ControlPlaneOfflineDeps {
    public final boolean isOffline;
    public final boolean vpnAvailableOffline;
    public final a_2 onRetry;

    public ControlPlaneOfflineDeps(boolean isOffline, boolean vpnAvailableOffline, a_2 onRetry) {
        this.isOffline = isOffline;
        this.vpnAvailableOffline = vpnAvailableOffline;
        this.onRetry = onRetry;
    }

    /**
     * The two flags are compared first, so the callback comparison only runs when both flags
     * match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof ControlPlaneOfflineDeps) {
            ControlPlaneOfflineDeps that = (ControlPlaneOfflineDeps) other;
            if (this.isOffline != that.isOffline) return false;
            else if (this.vpnAvailableOffline != that.vpnAvailableOffline)
                return false;
            else if (
                !z7.j_2.a(this.onRetry, that.onRetry)
            ) return false;
            else return true;
        } else return false;
    }

    /**
     * Example with isOffline true and vpnAvailableOffline false: 1231, then 31*1231+1237 = 39398,
     * then 31*39398 plus onRetry's hash; onRetry must be non-null here.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.isOffline);
        result =
            31 * result +
            Boolean.hashCode(this.vpnAvailableOffline);
        result =
            31 * result +
            this.onRetry.hashCode();
        return result;
    }

    public String toString() {
        return (
            "ControlPlaneOfflineDeps(isOffline=" +
            this.isOffline +
            ", vpnAvailableOffline=" +
            this.vpnAvailableOffline +
            ", onRetry=" +
            this.onRetry +
            ")"
        );
    }
}
