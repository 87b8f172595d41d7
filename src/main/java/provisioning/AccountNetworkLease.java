/*
 * Immutable description of one permitted request: kind, epoch, derived credential, HTTP method and
 * path. For CANDIDATE_AUTH leases, deadline carries the auth epoch.
 */
package provisioning;

public final class AccountNetworkLease {
    public final AccountNetworkKind kind;
    public final long epoch;
    public final String credential;
    public final Long deadline;
    public final String method;
    public final String path;

    public AccountNetworkLease(AccountNetworkKind kind, long epoch, String credential, String method, String path, Long deadline) {
        this.kind = kind;
        this.epoch = epoch;
        this.credential = credential;
        this.method = method;
        this.path = path;
        this.deadline = deadline;
    }

    @Override
    public final String toString() {
        // deadline is omitted and credential is redacted.
        return "AccountNetworkLease(kind=" + this.kind + ", epoch=" + this.epoch + ", credential=<redacted>, method=" + this.method + ", path=" + this.path + ")";
    }
}
