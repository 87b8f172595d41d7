package app.auth3;

/**
 * Carries the affected email to the caller. The message is fixed and no cause is attached.
 */
public final class AccountDeletedException extends AuthException {
    public final String email;
    /** Until when the account can still be restored, as the server gives it (null when it gives none). */
    public String expiresAt;

    public AccountDeletedException(String email) {
        super("Account is scheduled for deletion", null);
        this.email = email;
    }
}
