package provisioning

/**
 * The account's activation as its stored state files decide it (AccountStateStore.computeState).
 * AccountStateStore.bind branches on the ordinals: 2 starts a migration from a pristine store,
 * 3 resumes a pending one, the others take no action.
 */
enum class AccountState {
    COMMITTED_ACTIVE,
    EXPLICIT_INACTIVE,
    PRISTINE_LEGACY,
    MIGRATION_PENDING,
    PARTIAL_OR_MALFORMED,
}
