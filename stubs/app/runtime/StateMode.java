// Stand-in for Compose's SnapshotMutationPolicy (the readable name app.runtime.StateMode the restored code uses): an r0.n0_2, the merged name of the policies and of Composer.Empty.
package app.runtime;

public class StateMode extends r0.n0_2 implements runtime.StateMode {
    /** neverEqualPolicy(). */
    public static final StateMode neverEqual = new StateMode();
}
