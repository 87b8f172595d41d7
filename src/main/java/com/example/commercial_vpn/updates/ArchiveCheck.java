package com.example.commercial_vpn.updates;

/**
 * The outcomes of UpdateHelper.verifyApkArchive besides Rejected.
 */
public final class ArchiveCheck implements UpdateDecision {
    /** The archive passed every check. */
    public static final ArchiveCheck Ok = new ArchiveCheck();

    private ArchiveCheck() {
    }

    @Override
    public String toString() {
        return "Ok";
    }
}
