// Stand-in for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(value)) under the name app.async.StateFlowFactory the restored code uses.
package app.async;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    // MutableStateFlow(value)
    public static m8.c1_2 create(Object value) {
        return new m8.c1_2(value);
    }
}
