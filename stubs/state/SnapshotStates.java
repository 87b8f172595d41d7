// Stand-in for Compose's mutableStateOf (the readable name state.SnapshotStates): a state holding one value.
package state;

public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static <T> State<T> mutableStateOf(T value, StatePolicy policy) {
        return () -> value;
    }
}
