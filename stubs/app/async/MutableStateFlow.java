// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under the name app.async.MutableStateFlow the restored code uses
// (implemented by m8.c1_2; set/updateState/setValue(expected, new) are StateFlowImpl.updateState).
package app.async;

public interface MutableStateFlow extends kotlinx.coroutines.flow.MutableStateFlow<Object> {
    boolean i(Object expectedState, Object newState);

    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    default boolean set(Object expectedState, Object newState) {
        return i(expectedState, newState);
    }

    default boolean updateState(Object expectedState, Object newState) {
        return i(expectedState, newState);
    }

    default boolean setValue(Object expectedState, Object newState) {
        return i(expectedState, newState);
    }
}
