/*
 * Decides which outbound requests may carry which credentials within one account epoch. All
 * mutable state is read and written under lock. The issue methods reject work during a transition
 * or for a foreign epoch, then derive a lease through CredentialDeriver. The first credential
 * issued for a slot is stored, and later leases must match it. validateLease checks a request
 * against its lease with a rule per kind. reset and restore switch epochs, clearing or
 * precomputing the stored credentials.
 */
package provisioning;

import app.core.CredentialDeriver;
import java.util.Set;

public final class AccountNetworkState {
    /**
     * Method and path pairs an ANONYMOUS lease may use; the lookup builds a new Endpoint, so
     * matching relies on Endpoint's equals and hashCode.
     */
    public static final Set ALLOWED_ROUTES = k7.j_2.y0(new Endpoint[]{
            new Endpoint("POST", "/auth/login"),
            new Endpoint("GET", "/auth/methods"),
            new Endpoint("POST", "/auth/passwordless/start"),
            new Endpoint("POST", "/auth/passwordless/resend"),
            new Endpoint("POST", "/auth/passwordless/verify"),
            new Endpoint("POST", "/auth/device/challenge"),
            new Endpoint("POST", "/auth/device/verify"),
            new Endpoint("POST", "/auth/passwordless/delete-account"),
            new Endpoint("POST", "/auth/passwordless/restore-account"),
            new Endpoint("POST", "/auth/passwordless/revoke-all-devices"),
            new Endpoint("POST", "/auth/register"),
            new Endpoint("POST", "/auth/restore-account"),
            new Endpoint("POST", "/auth/forgot-password"),
            new Endpoint("GET", "/billing/plans"),
            new Endpoint("GET", "/ip")
    });
    public final Object lock = new Object();
    public long epoch;
    public boolean enabled;
    public String accessCredential;
    public String refreshCredential;
    /**
     * Null means no candidate window is open; issuing and validating CANDIDATE_AUTH leases both
     * compare the lease's auth epoch with this value.
     */
    public Long candidateAuthEpoch;
    public String candidateCredential;
    public boolean transitionActive;
    public int retryCount;
    public final long timeoutMillis;
    public final y7.a_2 clock;

    public AccountNetworkState(long epoch, boolean enabled) {
        DefaultClock clock = DefaultClock.INSTANCE;
        timeoutMillis = 15000L;
        this.clock = clock;
        this.epoch = epoch;
        this.enabled = enabled;
    }

    /**
     * Throws IllegalStateException unless transitionActive is true. Clearing it lets issue and
     * validate calls pass that check again, and notifyAll wakes threads waiting on lock.
     */
    public final void endNetworkTransition() {
        synchronized (lock) {
            if (!transitionActive) {
                throw new IllegalStateException("Account network transition is not active");
            }
            transitionActive = false;
            lock.notifyAll();
        }
    }

    /**
     * Moves to a new epoch in disabled state, so enabled-gated leases fail until restore. All
     * credential slots and the candidate window are cleared, while transitionActive is left as is.
     */
    public final void reset(long epoch) {
        synchronized (lock) {
            this.epoch = epoch;
            enabled = false;
            accessCredential = null;
            refreshCredential = null;
            candidateAuthEpoch = null;
            candidateCredential = null;
        }
    }

    /**
     * Clearing candidateCredential lets the next issueCandidateLease store a new value for this
     * window.
     */
    public final void setCandidateAuthEpoch(long authEpoch) {
        synchronized (lock) {
            candidateAuthEpoch = authEpoch;
            candidateCredential = null;
        }
    }

    /**
     * Enables the given epoch, closes any candidate window and precomputes both credential slots
     * from the tokens. A slot left null here is filled by the first later issueLease or
     * issueAccessLease call.
     */
    public final void restore(String accessToken, long epoch, String refreshToken) {
        synchronized (lock) {
            this.epoch = epoch;
            candidateAuthEpoch = null;
            candidateCredential = null;
            enabled = true;
            // Blank tokens publish no credential
            accessCredential = accessToken == null || h8.j_2.z0(accessToken)
                    ? null
                    : CredentialDeriver.lease(epoch, accessToken, "GET", "/credential-publication")
                    .credential;
            refreshCredential = refreshToken == null || h8.j_2.z0(refreshToken)
                    ? null
                    : CredentialDeriver.accessLease(epoch, refreshToken).credential;
        }
    }

    /**
     * Refuses during a transition, while disabled or for another epoch. If refreshCredential is
     * set, the derived credential must equal it; if not, it is stored. So after restore with no
     * refresh token, a second call whose token derives a different credential throws.
     */
    public final AccountNetworkLease issueAccessLease(long epoch, String accessToken) {
        try {
            synchronized (lock) {
                if (transitionActive || !enabled || this.epoch != epoch) {
                    throw new AccountNetworkException();
                }
                AccountNetworkLease lease = CredentialDeriver.accessLease(epoch, accessToken);
                if (refreshCredential != null && !refreshCredential.equals(lease.credential)) {
                    throw new AccountNetworkException();
                }
                if (refreshCredential == null) {
                    refreshCredential = lease.credential;
                }
                return lease;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same gate as issueAccessLease, but it stores and compares accessCredential, using
     * CredentialDeriver.lease with the request's method and path.
     */
    public final AccountNetworkLease issueLease(long epoch, String accessToken, String method, String path) {
        try {
            synchronized (lock) {
                if (transitionActive || !enabled || this.epoch != epoch) {
                    throw new AccountNetworkException();
                }
                AccountNetworkLease lease = CredentialDeriver.lease(epoch, accessToken, method, path);
                if (accessCredential != null && !accessCredential.equals(lease.credential)) {
                    throw new AccountNetworkException();
                }
                if (accessCredential == null) {
                    accessCredential = lease.credential;
                }
                return lease;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the other issue methods it does not check enabled, so candidate leases can be issued
     * while disabled. The lease is GET /auth/me, with deadline carrying authEpoch.
     */
    public final AccountNetworkLease issueCandidateLease(long epoch, long authEpoch, String accessToken) {
        try {
            synchronized (lock) {
                // The null test must come first: comparing a null Long with a long unboxes it and
                // throws NullPointerException.
                if (transitionActive || epoch != this.epoch || candidateAuthEpoch == null || candidateAuthEpoch != authEpoch) {
                    throw new AccountNetworkException();
                }
                AccountNetworkLease lease = new AccountNetworkLease(
                        AccountNetworkKind.CANDIDATE_AUTH,
                        this.epoch,
                        CredentialDeriver.deriveCredential(accessToken, "candidate-auth"),
                        "GET",
                        "/auth/me",
                        authEpoch
                );
                if (candidateCredential != null && !candidateCredential.equals(lease.credential)) {
                    throw new AccountNetworkException();
                }
                candidateCredential = lease.credential;
                return lease;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects during a transition or when activityCurrent is false, then compares the lease's
     * method and path with the request's before the kind rule. Every failure throws
     * AccountNetworkException, and no field is modified.
     */
    public final void validateLease(AccountNetworkLease lease, String method, String path, boolean activityCurrent, String accessToken) throws AccountNetworkException {
        synchronized (lock) {
        if (transitionActive || !activityCurrent) {
            throw new AccountNetworkException();
        }
        String leaseMethod = lease.method;
        long leaseEpoch = lease.epoch;
        String credential = lease.credential;
        if (!z7.j_2.a(leaseMethod, method) || !z7.j_2.a(lease.path, path)) {
            throw new AccountNetworkException();
        }
        switch (lease.kind) {
            case ANONYMOUS:
                // For example, POST /auth/login with no access token passes, but the same call
                // carrying a token, or GET /auth/me, is refused.
                boolean allowed = accessToken == null && ALLOWED_ROUTES.contains(new Endpoint(method, path));
                if (!allowed) {
                    throw new AccountNetworkException();
                }
                break;
            case ACTIVE_ACCESS:
                // Needs enabled state, the current epoch, the stored accessCredential and a tag
                // derived from the request's own token under the label access.
                boolean validActive = enabled && leaseEpoch == epoch && z7.j_2.a(credential, accessCredential)
                        && z7.j_2.a(CredentialDeriver.deriveTag(accessToken, "access"), credential);
                if (!validActive) {
                    throw new AccountNetworkException();
                }
                break;
            case PENDING_ACTIVATION:
                // Applies only while disabled and only to GET /auth/me; the tag derived from the
                // request's token uses the pending-access label.
                boolean validPending = !enabled && leaseEpoch == epoch && z7.j_2.a(method, "GET")
                        && path.equals("/auth/me") && z7.j_2.a(credential, null)
                        && z7.j_2.a(CredentialDeriver.deriveTag(accessToken, "pending-access"), credential);
                if (!validPending) {
                    throw new AccountNetworkException();
                }
                break;
            case CANDIDATE_AUTH:
                // Does not require enabled. lease.deadline is compared with the current
                // candidateAuthEpoch, so a lease from an earlier window is refused once
                // setCandidateAuthEpoch moves it.
                boolean validCandidate = leaseEpoch == epoch && z7.j_2.a(lease.deadline, candidateAuthEpoch)
                        && candidateAuthEpoch != null && z7.j_2.a(method, "GET")
                        && path.equals("/auth/me") && z7.j_2.a(credential, candidateCredential)
                        && z7.j_2.a(CredentialDeriver.deriveTag(accessToken, "candidate-auth"), candidateCredential);
                if (!validCandidate) {
                    throw new AccountNetworkException();
                }
                break;
            case REFRESH:
                // Refresh requests must be POST /auth/refresh, carry no access token and present
                // the stored refreshCredential.
                boolean validRefresh = enabled && leaseEpoch == epoch && z7.j_2.a(method, "POST")
                        && path.equals("/auth/refresh") && z7.j_2.a(credential, refreshCredential)
                        && accessToken == null;
                if (!validRefresh) {
                    throw new AccountNetworkException();
                }
                break;
            default:
                androidx.lifecycle.h0_2.b();
                break;
        }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
