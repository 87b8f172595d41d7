package com.example.commercial_vpn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The runtime command ledger as the engines open it (StorageDirectories.awgDirectory / xrayDirectory). */
@RunWith(RobolectricTestRunner.class)
public class CommandLedgerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void issuedCommandsCountUpAndOnlyTheLatestIsCurrentAcrossInstances() throws IOException {
        RuntimeCommandLedger ledger = StorageDirectories.awgDirectory(context);
        String ticket = UUID.randomUUID().toString();
        RuntimeCommand start = ledger.issue(TunnelAction.START, ticket);
        assertEquals(1L, start.sequence);
        assertEquals(ticket, start.ticket);
        assertTrue(ledger.isCurrent(start));

        AtomicBoolean ran = new AtomicBoolean();
        RuntimeCommand stop = ledger.issueStop(ticket);
        assertEquals(2L, stop.sequence);
        assertEquals(TunnelAction.STOP, stop.kind);
        // A second instance over the same files sees the same ledger.
        RuntimeCommandLedger reopened = StorageDirectories.awgDirectory(context);
        assertFalse(reopened.isCurrent(start));
        assertFalse(reopened.runIfCurrent(start, () -> { ran.set(true); return null; }));
        assertFalse(ran.get());
        assertTrue(reopened.runIfCurrent(stop, () -> { ran.set(true); return null; }));
        assertTrue(ran.get());
        assertEquals(stop, reopened.currentIssued());
        // The Xray ledger is a file of its own.
        assertEquals(1L, StorageDirectories.xrayDirectory(context).issue(TunnelAction.STOP, null).sequence);
    }

    @Test
    public void acceptTakesTheIssuedCommandOnceAndRejectsStaleOnes() {
        RuntimeCommandLedger ledger = StorageDirectories.awgDirectory(context);
        RuntimeCommand first = ledger.issue(TunnelAction.START, UUID.randomUUID().toString());
        RuntimeCommand second = ledger.issue(TunnelAction.START, UUID.randomUUID().toString());
        assertEquals(SessionOutcome.REJECTED, ledger.accept(first));
        assertEquals(SessionOutcome.ACCEPTED, ledger.accept(second));
        assertEquals(SessionOutcome.DUPLICATE, ledger.accept(second));
        // The next sequence is above both issued and accepted.
        assertEquals(3L, ledger.issue(TunnelAction.STOP, null).sequence);
    }

    @Test
    public void ticketsMustBeCanonicalUuidsAndStartNeedsOne() throws IOException {
        RuntimeCommandLedger ledger = StorageDirectories.awgDirectory(context);
        assertThrows(IllegalStateException.class, () -> ledger.issue(TunnelAction.START, null));
        assertThrows(IllegalStateException.class, () -> ledger.issue(TunnelAction.START, "not-a-uuid"));
        assertThrows(IllegalStateException.class,
                () -> ledger.issue(TunnelAction.START, UUID.randomUUID().toString().toUpperCase()));
        String owner = UUID.randomUUID().toString();
        ledger.issue(TunnelAction.START, owner);
        // A stop is issued only for the owner that is still current.
        assertThrows(IllegalStateException.class, () -> ledger.issueStop(UUID.randomUUID().toString()));
        assertEquals(owner, ledger.issueStop(owner).ticket);
    }

    @Test
    public void anInterruptedWriteFaultsTheLedgerUntilInactivityIsConfirmed() throws IOException {
        RuntimeCommandLedger ledger = StorageDirectories.xrayDirectory(context);
        RuntimeCommand start = ledger.issue(TunnelAction.START, UUID.randomUUID().toString());
        assertFalse(ledger.hasInactiveFault());
        // A temp file left behind by a crash mid-write.
        assertTrue(new File(context.getNoBackupFilesDir(), "xray-command-v1.tmp").createNewFile());
        assertTrue(ledger.hasInactiveFault());
        assertFalse(ledger.isCurrent(start));
        assertThrows(IllegalStateException.class, () -> ledger.issue(TunnelAction.STOP, null));
        // Recovery needs the caller to confirm that nothing runs.
        assertThrows(IllegalStateException.class, () -> ledger.recoverInactiveFault(() -> false));
        ledger.recoverInactiveFault(() -> true);
        assertFalse(ledger.hasInactiveFault());
        RuntimeCommand recovered = ledger.currentIssued();
        assertEquals(TunnelAction.STOP, recovered.kind);
        assertEquals(2L, recovered.sequence);
        assertNull(recovered.ticket);
        assertTrue(new File(context.getNoBackupFilesDir(), "xray-recovery-v1").exists());
    }
}
