/*
 * Guards each call passed through the chain with an account network lease and caps the response
 * body size. A call without a lease is refused. Active-access leases are refused once the
 * credential store is provisioned, and active-access and refresh leases are refused while the
 * inactivity flow's value is false. The lease is then checked against the method, path,
 * trusted-backend flag and Authorization header under the tracker's lock. The tracker counts calls
 * in flight, raising the count before the call and lowering it afterwards, and waiters are woken
 * when it reaches zero. Responses with a body get a limit that depends on the path and are wrapped
 * in LazyBufferedBody.
 */
package app.auth4;

import app.auth.ProtocolException;

import provisioning.AccountNetworkException;

import provisioning.AccountNetworkKind;

import provisioning.AccountNetworkLease;

import provisioning.AccountNetworkState;

import provisioning.ProvisioningController;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AuthInterceptor implements t8.s_2 {
    public final ProvisioningController authManager;
    /**
     * Host names matched against the request host; when the set is empty, no request counts as the
     * trusted backend.
     */
    public final LinkedHashSet trustedHosts;

    public AuthInterceptor(ProvisioningController authManager, LinkedHashSet trustedHosts) {
        this.authManager = authManager;
        this.trustedHosts = trustedHosts;
    }

    @Override
    public final t8.d0_2 a(y8.h_2 chain) {
        try {
            f2.b_2 request = chain.e;
            AccountNetworkLease lease = (AccountNetworkLease) request.p(AccountNetworkLease.class);
            if (lease == null) {
                // A request without an AccountNetworkLease tag is refused before anything is sent.
                throw new AccountNetworkException();
            }
            ProvisioningController authManager = this.authManager;
            String method = (String) request.c;
            String encodedPath = ((t8.r_2) request.b).b();

            // Only HTTPS requests on port 443 to one of the trusted hosts count as the trusted backend.
            boolean isTrustedBackend = false;
            if (((t8.r_2) request.b).f() && ((t8.r_2) request.b).e == 443) {
                LinkedHashSet hosts = this.trustedHosts;
                if (!hosts.isEmpty()) {
                    Iterator iterator = hosts.iterator();
                    while (iterator.hasNext()) {
                        String host = (String) iterator.next();
                        if (h8.q_2.h0(((t8.r_2) request.b).d, host)) {
                            isTrustedBackend = true;
                            break;
                        }
                    }
                }
            }

            String authorization = ((t8.p_2) request.d).a("Authorization");

            method.getClass();

            if (authManager.credentialStore.isProvisioned()) {
                if (lease.kind == AccountNetworkKind.ACTIVE_ACCESS) {
                    throw new AccountNetworkException();
                }
            }

            if (!((Boolean) authManager.inactivityFlow.getValue()).booleanValue() && ((lease.kind == AccountNetworkKind.ACTIVE_ACCESS || lease.kind == AccountNetworkKind.REFRESH))) {
                throw new AccountNetworkException();
            }

            AccountNetworkState state = authManager.attemptTracker;
            state.getClass();
            synchronized (state.lock) {
                // Validation and the increment share one hold of the lock, so the count rises only
                // for leases that validateLease accepts.
                state.validateLease(lease, method, encodedPath, isTrustedBackend, authorization);
                state.retryCount++;
            }

            t8.d0_2 response;
            try {
                // The finally block lowers the count even when the call throws. A negative count
                // fails the check, and a count of zero wakes threads waiting on the lock.
                response = chain.b(request);
            } finally {
                synchronized (state.lock) {
                    state.retryCount--;
                    if (state.retryCount < 0) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (state.retryCount == 0) {
                        state.lock.notifyAll();
                    }
                }
            }

            String completedPath = ((t8.r_2) request.b).b();
            t8.g0_2 responseBody = response.j;
            if (responseBody == null) {
                return response;
            }

            long maxBodyBytes;
            // Limits by path: for example, /provisioning/bundle may carry 1048576 bytes while
            // /provisioning/register is held to 16384.
            if (!completedPath.equals("/provisioning/challenge") && !completedPath.equals("/provisioning/register")) {
                if (completedPath.equals("/provisioning/bundle")) {
                    maxBodyBytes = 1048576L;
                } else if (h8.q_2.m0(completedPath, "/connect/", false)) {
                    maxBodyBytes = 2097152L;
                } else {
                    maxBodyBytes = 262144L;
                }
            } else {
                maxBodyBytes = 16384L;
            }

            // When the body's b() value exceeds the limit, the response is closed before
            // ProtocolException is thrown with that limit.
            if (responseBody.b() > maxBodyBytes) {
                response.close();
                throw new ProtocolException(maxBodyBytes);
            }

            t8.c0_2 responseBuilder = response.b();
            // The replacement body receives the same limit chosen above.
            responseBuilder.g = new LazyBufferedBody(responseBody, maxBodyBytes);
            return responseBuilder.a();
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the chain without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
