/*
 * Unchecked exception with a fixed message, so callers need not declare it.
 */
package provisioning;

public final class StaleEpochException extends IllegalStateException {
    public StaleEpochException() {
        super("Provisioning refresh belongs to an older account epoch");
    }
}
