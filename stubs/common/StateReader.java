// Stand-in for the lambda { latest.value } of LazyColumn's item provider (the readable name common.StateReader the restored code uses): reads a State.
package common;

import kotlin.jvm.functions.Function0;

public class StateReader implements Function0<Object> {
    private final Object state;
    private final int kind;

    public StateReader(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((r0.c2_2<?>) state).getValue();
    }
}
