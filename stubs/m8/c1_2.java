// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (what MutableStateFlow(value) returns; the name m8.c1_2 the restored code uses).
// StateFlowImpl is not open, so this one hands everything to a real one.
package m8;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class c1_2 extends p0_2 implements MutableStateFlow<Object>, a1_2, app.async.c1_2, flow.StateCell {
    private final MutableStateFlow<Object> delegate;

    public c1_2(Object initialValue) {
        this(StateFlowKt.MutableStateFlow(initialValue));
    }

    private c1_2(MutableStateFlow<Object> delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    // updateState(expected, new): expected null sets the value unconditionally.
    public final boolean i(Object expectedState, Object newState) {
        if (expectedState == null) {
            delegate.setValue(newState);
            return true;
        }
        return delegate.compareAndSet(expectedState, newState);
    }

    // setValue
    public final void h(Object value) {
        delegate.setValue(value);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return delegate.compareAndSet(expect, update);
    }
}
