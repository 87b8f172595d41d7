package com.example.commercial_vpn.vpn;

import java.io.FileInputStream;
import java.io.IOException;

import y7.Function0;

/**
 * Runs under the task-removal marker's file lock: kind 1 (the one the receiver and the watch
 * service use) records that the app's task was removed by setting the stop flag.
 */
public final class MarkerFileAction implements Function0 {
    public final TaskRemovalMarker marker;
    public final int kind;

    public MarkerFileAction(TaskRemovalMarker marker, int kind) {
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.marker.writeStopFlag(true);
        return j7.Unit.INSTANCE;
    }

    // A flag never written reads as not set; a read failure propagates, so no start goes ahead on it.
    static boolean readFlag(TaskRemovalMarker marker) throws IOException {
        if (!marker.stopFlagFile.exists()) {
            return false;
        }
        try (FileInputStream stream = new FileInputStream(marker.stopFlagFile)) {
            // ASCII '1' is the only value that means stopped.
            return stream.read() == '1';
        }
    }
}
