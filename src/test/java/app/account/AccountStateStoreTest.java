package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import provisioning.AccountState;
import provisioning.ActivationOutcome;
import provisioning.MigrationStatus;
import provisioning.ProvisioningFiles;

@RunWith(RobolectricTestRunner.class)
public class AccountStateStoreTest {
    private static String key(int seed) {
        byte[] b = new byte[32];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (seed + i);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // The startup check reads the store in noBackup/provisioning: not provisioned until an activation is settled.
    @Test
    public void provisionedOnlyAfterSettledActivation() {
        Context context = RuntimeEnvironment.getApplication();
        File root = new File(context.getNoBackupFilesDir(), "provisioning");
        assertTrue(ProvisioningFiles.isNotProvisioned(context));
        AccountStateStore store = new AccountStateStore(root, null, 6);
        assertEquals(AccountState.PRISTINE_LEGACY, store.computeState());
        assertTrue(store.activate(key(1)));
        assertEquals(AccountState.COMMITTED_ACTIVE, store.computeState());
        assertFalse(ProvisioningFiles.isNotProvisioned(context));
        assertTrue(store.deactivate(false));
        assertEquals(AccountState.EXPLICIT_INACTIVE, store.computeState());
        assertTrue(ProvisioningFiles.isNotProvisioned(context));
    }

    @Test
    public void leftoverTempIsMalformedAndActivationIsRefusedForBadKey() throws Exception {
        File dir = Files.createTempDirectory("acct").toFile();
        AccountStateStore store = new AccountStateStore(dir, null, 6);
        assertThrows(IllegalArgumentException.class, () -> store.activate("not-a-key"));
        assertTrue(new File(dir, ".account-state-v2-123.tmp").createNewFile());
        assertEquals(AccountState.PARTIAL_OR_MALFORMED, store.computeState());
        assertFalse(store.isSettled());
    }

    // A legacy (pristine) store migrates: bind leaves it pending, checkBinding commits the bound account.
    @Test
    public void migrationFromLegacyCommitsBinding() throws Exception {
        File dir = new File(Files.createTempDirectory("acct").toFile(), "provisioning");
        AccountStateStore store = new AccountStateStore(dir, null, 6);
        String fingerprint = key(7);
        String binding = key(9);
        MigrationStatus status = store.bind(fingerprint, binding);
        assertNotNull(status);
        assertEquals(AccountState.MIGRATION_PENDING, store.computeState());
        assertEquals(ActivationOutcome.REJECTED, store.checkBinding(status, fingerprint, key(10)));
        assertEquals(ActivationOutcome.COMMITTED_ACTIVE, store.checkBinding(status, fingerprint, binding));
        assertTrue(store.isSettled());
        assertEquals(binding, store.readActiveState().accountBinding);
    }
}
