package t5;

/**
 * What the delete-account dialog's call returned: deleted, or why not. The dialog maps ordinals 1
 * to 4 to its error texts, so the order is the dialog's.
 */
public enum m0 {
    DELETED,
    WRONG_PASSWORD,
    RATE_LIMITED,
    NETWORK_ERROR,
    FAILED,
}
