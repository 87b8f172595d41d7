// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow (the name n8.f_2 the restored code uses: d context,
// e capacity, f onBufferOverflow).
package n8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class f_2 extends ChannelFlow<Object> {
    public final CoroutineContext d;
    public final int e;
    public final BufferOverflow f;

    protected f_2(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.d = context;
        this.e = capacity;
        this.f = onBufferOverflow;
    }
}
