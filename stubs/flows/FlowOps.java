// Stand-in for kotlinx.coroutines' Flow.buffer (the readable name flows.FlowOps the restored code uses).
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOps {
    private FlowOps() {
    }

    /** buffer(capacity); -1 is Channel.CONFLATED. */
    public static <T> Flow<T> buffered(Flow<T> flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
