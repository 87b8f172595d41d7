// Stand-in for Compose's Snapshot companion as LazyColumn reads it (the readable name runtime.StateRegistry the restored code uses): the stand-in keeps no snapshots.
package runtime;

public final class StateRegistry {
    public static final StateRegistry instance = new StateRegistry();

    private StateRegistry() {
    }
}
