/*
 * Lists the three subscription states: Active, Inactive and Expired.
 */
package app.settings;

public enum SubscriptionStatus {
    Active,
    Inactive,
    Expired;
}
