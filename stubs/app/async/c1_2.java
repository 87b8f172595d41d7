// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under the name app.async.c1_2 the restored code uses (implemented by m8.c1_2).
package app.async;

public interface c1_2 extends MutableStateFlow, m8.a1_2 {
    /** value = v. */
    default void h(Object value) {
        setValue(value);
    }

    /** updateState(expected, new): expected null sets the value unconditionally. */
    default boolean i(Object expectedState, Object newState) {
        if (expectedState == null) {
            setValue(newState);
            return true;
        }
        return compareAndSet(expectedState, newState);
    }
}
