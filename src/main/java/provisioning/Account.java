package provisioning;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * An account and its state; busy is set while an operation on the account runs
 * (app.auth.DispatchTask kind 0 asks whether the account is free).
 */
public final class Account {
    public final State state = new State();

    public static final class State {
        public final MutableStateFlow busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
