/*
 * Exposes one static Set of fixed failure code strings; the abstract class declares no instance
 * members.
 */
package com.example.commercial_vpn.updates;

import java.util.Set;

public abstract class UpdateFailureReasons {
    /**
     * Holds sixteen distinct codes, built once when the class initialises; a string outside this
     * list, such as "timeout", is not a member.
     */
    public static final Set<String> failureCodes = k7.j_2.y0(new String[]{"download_failed", "download_url_rejected", "download_size_header_mismatch", "download_too_large", "download_size_mismatch", "stale_file_unremovable", "cache_commit_failed", "size_mismatch", "sha256_mismatch", "archive_unreadable", "package_mismatch", "version_mismatch", "installed_package_unreadable", "signer_missing", "manifest_signer_mismatch", "installed_signer_mismatch"});

}
