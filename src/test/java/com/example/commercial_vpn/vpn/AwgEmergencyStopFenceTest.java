package com.example.commercial_vpn.vpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The fence files of the AWG emergency stop (job 20): written durably, read fail-closed, cleared. */
public class AwgEmergencyStopFenceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writeReadAndClearAFence() throws Exception {
        File dir = new File(tmp.getRoot(), "awg-emergency-stop-v1");
        AwgEmergencyStopFence fence = new AwgEmergencyStopFence(dir);
        assertFalse(fence.hasFence("abc"));
        // Nothing there yet: clearing succeeds without creating the directory.
        assertTrue(fence.clearFences("abc"));
        assertFalse(dir.exists());

        fence.writeFence("abc");
        assertTrue(fence.hasFence("abc"));
        assertFalse(fence.hasFence("other"));
        assertFalse(new File(dir, "abc.tmp").exists());
        assertArrayEquals("examplevpn-awg-emergency-stop-v1\nabc\n".getBytes(StandardCharsets.US_ASCII),
                Files.readAllBytes(new File(dir, "abc.stop").toPath()));
        // A second instance for the same directory sees the fence and shares the lock.
        AwgEmergencyStopFence again = new AwgEmergencyStopFence(dir);
        assertSame(fence.lock, again.lock);
        assertTrue(again.hasFence("abc"));

        assertTrue(again.clearFences("abc"));
        assertFalse(fence.hasFence("abc"));
    }

    @Test
    public void leftoverTempFileStillFencesAndBlocksARewrite() throws Exception {
        File dir = tmp.newFolder("fence");
        AwgEmergencyStopFence fence = new AwgEmergencyStopFence(dir);
        File temp = new File(dir, "t-1.tmp");
        Files.write(temp.toPath(), new byte[0]);
        assertTrue(fence.hasFence("t-1"));
        fence.writeFence("t-1");
        assertFalse(new File(dir, "t-1.stop").exists());
        assertEquals(0, temp.length());
        assertTrue(fence.clearFences("t-1"));
        assertFalse(temp.exists());
    }

    @Test
    public void invalidTicketsAndUnsafeDirectoriesAreRejected() throws Exception {
        AwgEmergencyStopFence fence = new AwgEmergencyStopFence(tmp.newFolder("fence"));
        for (String ticket : new String[] {"", "../x", "a/b", "a.b"}) {
            assertThrows(IllegalArgumentException.class, () -> fence.hasFence(ticket));
            assertThrows(IllegalArgumentException.class, () -> fence.writeFence(ticket));
            assertThrows(IllegalArgumentException.class, () -> fence.clearFences(ticket));
        }
        // A plain file or a link where the directory should be is not a safe fence directory.
        File plain = tmp.newFile("plain");
        AwgEmergencyStopFence onFile = new AwgEmergencyStopFence(plain);
        assertThrows(IllegalStateException.class, () -> onFile.hasFence("abc"));
        assertThrows(IllegalStateException.class, () -> onFile.writeFence("abc"));
        File link = new File(tmp.getRoot(), "link");
        Files.createSymbolicLink(link.toPath(), tmp.newFolder("target").toPath());
        assertThrows(IllegalStateException.class, () -> new AwgEmergencyStopFence(link).clearFences("abc"));
    }

    /** The engine's owner slots (AwgEmergencyStop.fenceState): the pending ticket wins, and a stop needs both a match and consent. */
    @Test
    public void ownerSlotsCloseOnlyTheCurrentOwner() {
        int[] closes = {0};
        RacingExchangeFinder owner = new RacingExchangeFinder((y7.Function0) () -> closes[0]++);
        assertFalse(owner.closeIfMatches("active", () -> true));
        owner.connectResults = "active";
        owner.connections = "pending";
        assertFalse(owner.closeIfMatches("active", () -> true));
        assertFalse(owner.closeIfMatches("pending", () -> false));
        assertEquals(0, closes[0]);
        owner.connections = null;
        assertTrue(owner.closeIfMatches("active", () -> true));
        assertEquals(1, closes[0]);
    }
}
