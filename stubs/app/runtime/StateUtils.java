// Stand-in for Compose's SnapshotStateKt.mutableStateOf (the readable name app.runtime.StateUtils the restored code uses).
package app.runtime;

public final class StateUtils {
    private StateUtils() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableStateHolder createState(Object value, StateMode policy) {
        return new MutableStateHolder(value, policy);
    }
}
