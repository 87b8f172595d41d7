package provisioning;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account network gate the provisioning controller keeps (attemptTracker): which requests
 * may leave without a token, and which leases an enabled account of one epoch accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountNetworkStateTest {
    private static AccountNetworkLease anonymous(String method, String path) {
        return new AccountNetworkLease(AccountNetworkKind.ANONYMOUS, -1L, null, method, path, null);
    }

    @Test
    public void anonymousRequestsOnlyToAllowedRoutesWithoutToken() throws Exception {
        AccountNetworkState state = new AccountNetworkState(0L, false);
        state.validateLease(anonymous("POST", "/auth/passwordless/start"), "POST", "/auth/passwordless/start", true, null);
        state.validateLease(anonymous("GET", "/billing/plans"), "GET", "/billing/plans", true, null);

        // Provisioning and servers always need the account; a token on an allowed route is refused.
        assertThrows(AccountNetworkException.class, () -> state.validateLease(
                anonymous("POST", "/provisioning/challenge"), "POST", "/provisioning/challenge", true, null));
        assertThrows(AccountNetworkException.class, () -> state.validateLease(
                anonymous("GET", "/auth/methods"), "GET", "/auth/methods", true, "access-token"));
        // The lease must name the request's own method and path.
        assertThrows(AccountNetworkException.class, () -> state.validateLease(
                anonymous("GET", "/auth/login"), "POST", "/auth/login", true, null));
    }

    @Test
    public void activeLeasesBindTokenEpochAndTransition() throws Exception {
        AccountNetworkState state = new AccountNetworkState(0L, false);
        // Disabled: no lease is issued.
        assertThrows(AccountNetworkException.class, () -> state.issueLease(3L, "access", "GET", "/connect/servers"));

        state.restore("access", 3L, "refresh");
        AccountNetworkLease lease = state.issueLease(3L, "access", "GET", "/connect/servers");
        state.validateLease(lease, "GET", "/connect/servers", true, "access");

        // Another token, another epoch, or a stale activity is refused.
        assertThrows(AccountNetworkException.class, () -> state.issueLease(3L, "other", "GET", "/connect/servers"));
        assertThrows(AccountNetworkException.class, () -> state.issueLease(2L, "access", "GET", "/connect/servers"));
        assertThrows(AccountNetworkException.class, () -> state.validateLease(lease, "GET", "/connect/servers", true, "other"));
        assertThrows(AccountNetworkException.class, () -> state.validateLease(lease, "GET", "/connect/servers", false, "access"));

        // The refresh lease goes out without an access token, as POST /auth/refresh only.
        AccountNetworkLease refresh = state.issueAccessLease(3L, "refresh");
        state.validateLease(refresh, "POST", "/auth/refresh", true, null);
        assertThrows(AccountNetworkException.class, () -> state.validateLease(refresh, "POST", "/auth/refresh", true, "access"));
        assertThrows(AccountNetworkException.class, () -> state.issueAccessLease(3L, "another-refresh"));

        // A new generation drops the credentials: leases of the old one no longer pass.
        state.reset(4L);
        assertThrows(AccountNetworkException.class, () -> state.validateLease(lease, "GET", "/connect/servers", true, "access"));
        assertThrows(AccountNetworkException.class, () -> state.issueLease(4L, "access", "GET", "/connect/servers"));
        assertTrue(!state.enabled);
    }
}
