// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow(); the name m8.k0 the restored code uses).
package m8;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class k0 implements SharedFlow<Object> {
    private final SharedFlow<Object> delegate;

    public k0(SharedFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<Object> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
