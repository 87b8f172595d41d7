package provisioning

/** The account's activation as its stored state files decide it (the states AccountStateStore reads). */
enum class AccountState {
    PRISTINE_LEGACY,
    MIGRATION_PENDING,
    COMMITTED_ACTIVE,
    EXPLICIT_INACTIVE,
    PARTIAL_OR_MALFORMED,
}
