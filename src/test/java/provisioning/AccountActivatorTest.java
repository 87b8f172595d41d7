package provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account gate opens by activation: the access token's binding is prepared and committed in
 * the credential store under noBackup/provisioning; a token without a binding leaves it closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivatorTest {
    @Test
    public void committedBindingOpensTheGateAndAnUnboundTokenDoesNot() {
        File dir = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "provisioning");
        ProvisioningController controller = new ProvisioningController(new ProvisioningStore(dir, null), new MutexRunner());
        AccountActivator activator = new AccountActivator(controller);

        assertEquals(RecoveryAction.RECOVERY_REQUIRED,
                activator.activate(new ActivationRequest(TokenParserTest.token("{\"sub\":\"a\"}"), "refresh")));
        assertFalse(controller.retainInactive);

        assertEquals(RecoveryAction.ACTIVE,
                activator.activate(new ActivationRequest(TokenParserTest.token("{\"pab\":\"" + TokenParserTest.KEY + "\"}"), "refresh")));
        assertTrue(controller.retainInactive);
        assertEquals(AccountState.COMMITTED_ACTIVE, controller.credentialStore.storage.computeState());
        assertFalse((Boolean) controller.credentialStore.credentialsUnavailable.getValue());
    }
}
