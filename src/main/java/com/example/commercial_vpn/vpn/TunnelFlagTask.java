/*
 * Supplier that acts on the owner's stop flag: mode 0 reads the stop flag file, mode 1 writes it
 * as true and every other mode writes it as false.
 */
package com.example.commercial_vpn.vpn;

import java.io.File;

import functions.Supplier;
import result.Unit;
import text.Charsets;

public final class TunnelFlagTask implements Supplier {
    public final int mode;
    public final TaskRemovalMarker owner;

    public TunnelFlagTask(TaskRemovalMarker owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                File file = this.owner.stopFlagFile;
                // True when the file exists unless it is exactly one character long and reads "0";
                // a file containing "0" gives false, while "1" or an empty file give true.
                return Boolean.valueOf(file.exists() && (file.length() != 1 || !kotlin.io.FilesKt.readText(file, Charsets.DEFAULT).equals("0")));
            case 1:
                TaskRemovalMarker taskRemovalMarker = this.owner;
                taskRemovalMarker.writeStopFlag(true);
                return Unit.INSTANCE;
            default:
                this.owner.writeStopFlag(false);
                return Unit.INSTANCE;
        }
    }
}
