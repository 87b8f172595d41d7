package app.auth

/** How a password reset request ended (AuthRepository.requestPasswordReset). */
enum class RecoveryStatus {
    SENT,
    RATE_LIMITED,
    NETWORK_ERROR,
    FAILED,
}
