package provisioning;

/**
 * Points in the migration write sequence that AccountStateStore records into its event journal.
 */
public enum ProvisionedRouteObserver {
    JOURNAL_TEMP_SYNCED,
    JOURNAL_RENAMED,
    ACTIVE_PROOF_COMMITTED,
    JOURNAL_RENAMED_TO_RECEIPT,
    RECEIPT_DELETED,
}
