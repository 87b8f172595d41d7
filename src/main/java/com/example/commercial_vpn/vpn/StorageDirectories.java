/*
 * Creates RuntimeCommandLedger instances for the two engines under the app's no-backup files
 * directory, one in "awg" and one in "xray". It can also force a directory's contents to storage.
 */
package com.example.commercial_vpn.vpn;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;

public final class StorageDirectories {
    public static final RuntimeCommandLedger awgDirectory(Context context) {
        File noBackupFilesDir = context.getNoBackupFilesDir();
        // getClass() here only checks for null, so a null directory fails at this point rather
        // than inside the ledger.
        noBackupFilesDir.getClass();
        return new RuntimeCommandLedger(noBackupFilesDir, "awg");
    }

    public static final RuntimeCommandLedger xrayDirectory(Context context) {
        File noBackupFilesDir = context.getNoBackupFilesDir();
        noBackupFilesDir.getClass();
        return new RuntimeCommandLedger(noBackupFilesDir, "xray");
    }

    /**
     * Flushes a directory's entries to disk, so a rename or delete in it survives a crash.
     */
    public final void syncDirectory(File directory) {
        // Any IOException from opening or forcing the directory, including a platform that will
        // not open a directory as a channel, is rethrown as UncheckedIOException.
        try (FileChannel channel = FileChannel.open(directory.toPath(), StandardOpenOption.READ)) {
            channel.force(true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
