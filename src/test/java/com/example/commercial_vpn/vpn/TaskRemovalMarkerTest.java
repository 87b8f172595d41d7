package com.example.commercial_vpn.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The task-removal stop flag, as the removal receiver sets it and a user connect clears it. */
public class TaskRemovalMarkerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void removalSetsADurableFlagThatOnlyAnExplicitClearLifts() throws Exception {
        File state = new File(dir.getRoot(), "nobackup");
        assertFalse(new TaskRemovalMarker(state).readStopFlag());

        TaskRemovalMarker removal = new TaskRemovalMarker(state);
        removal.withFileLock(new TunnelFlagTask(removal, 1));
        // Another instance over the same directory (another process) sees the flag.
        assertTrue(new TaskRemovalMarker(state).readStopFlag());
        assertEquals("1", new String(Files.readAllBytes(new File(state, "task-removal-stop-v1").toPath())));

        TaskRemovalMarker connect = new TaskRemovalMarker(state);
        connect.withFileLock(new TunnelFlagTask(connect, 2));
        assertFalse(new TaskRemovalMarker(state).readStopFlag());
    }
}
