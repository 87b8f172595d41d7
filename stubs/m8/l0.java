// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow(); the name m8.l0 the restored code uses; d is the flow it shows).
package m8;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class l0 implements a1_2 {
    public final StateFlow<Object> d;
    // the same flow under the readable name some callers use
    public final StateFlow<Object> delegate;

    public l0(StateFlow d) {
        this.d = d;
        this.delegate = d;
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }
}
