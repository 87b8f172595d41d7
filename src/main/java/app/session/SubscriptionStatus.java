/*
 * Subscription states; the first check in isAccessBlocked lets only ACTIVE through.
 */
package app.session;

public enum SubscriptionStatus {
    ACTIVE,
    INACTIVE,
    EXPIRED;

    SubscriptionStatus() {
    }
}
