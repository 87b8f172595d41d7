package app.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored access the VPN checks (VpnCheckCoroutine.kt): only a signed-in, active, unexpired one is valid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionValidityTest {
    private static AccessStatus access(boolean signedIn, SubscriptionStatus state, String expiresAt, String rawStatus) {
        return new AccessStatus(signedIn, state, TrialState.NONE, "Pro", expiresAt, null, "pro", rawStatus, null, null, null, null, null);
    }

    @Test
    public void onlyASignedInActiveUnexpiredSubscriptionIsValid() {
        String future = Instant.now().plusSeconds(3600).toString();
        String past = Instant.now().minusSeconds(3600).toString();
        assertTrue(Utils.isSubscriptionValid(access(true, SubscriptionStatus.ACTIVE, future, "active")));
        assertTrue(Utils.isSubscriptionValid(access(true, SubscriptionStatus.ACTIVE, null, null)));
        assertFalse(Utils.isSubscriptionValid(access(true, SubscriptionStatus.INACTIVE, future, "active")));
        assertFalse(Utils.isSubscriptionValid(access(true, SubscriptionStatus.ACTIVE, past, "active")));
        assertFalse(Utils.isSubscriptionValid(access(false, SubscriptionStatus.ACTIVE, future, "active")));
        assertFalse(Utils.isSubscriptionValid(access(true, SubscriptionStatus.ACTIVE, future, "cancelled")));
    }
}
