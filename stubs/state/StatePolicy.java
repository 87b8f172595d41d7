// Stand-in for Compose's structuralEqualityPolicy (the readable name state.StatePolicy).
package state;

public final class StatePolicy {
    public static final StatePolicy instance = new StatePolicy();
}
