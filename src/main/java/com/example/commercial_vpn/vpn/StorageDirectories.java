package com.example.commercial_vpn.vpn;

import android.content.Context;

import java.io.File;

public final class StorageDirectories {
    /**
     * AWG and Xray each get their own subdirectory under the no-backup files dir, which Android
     * excludes from automatic backup.
     */
    public static final RuntimeCommandLedger awgDirectory(Context context) {
        File noBackupFilesDir = context.getNoBackupFilesDir();
        // getClass throws NullPointerException if the platform returns no directory.
        noBackupFilesDir.getClass();
        return new RuntimeCommandLedger(noBackupFilesDir, "awg");
    }

    public static final RuntimeCommandLedger xrayDirectory(Context context) {
        File noBackupFilesDir = context.getNoBackupFilesDir();
        noBackupFilesDir.getClass();
        return new RuntimeCommandLedger(noBackupFilesDir, "xray");
    }
}
