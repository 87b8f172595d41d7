package provisioning;

/**
 * A provisioning cooldown as ProvisioningCooldownStore keeps it: four '|'-separated numbers, the
 * time the next attempt is allowed, when the refusal was recorded, the wait it asked for, and how
 * many attempts were refused in a row.
 */
public final class ServiceUnavailableException extends Exception {
    public final long retryAtMillis;
    public final long recordedAtMillis;
    public final long retryAfterMillis;
    public final int attempts;

    public ServiceUnavailableException(long retryAtMillis, long recordedAtMillis, long retryAfterMillis, int attempts) {
        super("Provisioning is unavailable until " + retryAtMillis);
        this.retryAtMillis = retryAtMillis;
        this.recordedAtMillis = recordedAtMillis;
        this.retryAfterMillis = retryAfterMillis;
        this.attempts = attempts;
    }
}
