/*
 * The three trial phases an AccessStatus can carry: none, active or ended.
 */
package app.session;

public enum TrialState {
    NONE,
    ACTIVE,
    ENDED
}
