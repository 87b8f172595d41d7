/*
 * Each collection of the upstream flow runs through a new FlowSink that wraps the caller's
 * collector together with the store. mode only decides which mode value that sink gets.
 */
package app.cache;

/**
 * Collects the upstream flow through a {@link FlowSink} bound to the store.
 */
public final class SinkFlowWrapper implements m8.i_2 {
    public final int mode;
    public final m8.i_2 upstream;
    public final TokenStore store;

    public SinkFlowWrapper(m8.i_2 flow, TokenStore tokenStore, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.store = tokenStore;
    }

    @Override
    public final Object a(m8.j_2 collector, o7.c_2 continuation) {
        // Mode 0 gives the sink mode 0; every other value, such as 1, 2 or -1, gives it mode 1.
        switch (mode) {
            case 0: {
                FlowSink wrapper = new FlowSink(collector, this.store, 0);
                Object collect = this.upstream.a(wrapper, continuation);
                Object obj = p7.a_2.COROUTINE_SUSPENDED;
                // If upstream returns the COROUTINE_SUSPENDED marker, it is passed back as is,
                // checked by identity; any other result is replaced by j7.m_2.a.
                return collect != obj ? j7.m_2.a : collect;
            }
            default: {
                FlowSink wrapper = new FlowSink(collector, this.store, 1);
                Object collect = this.upstream.a(wrapper, continuation);
                Object obj = p7.a_2.COROUTINE_SUSPENDED;
                return collect != obj ? j7.m_2.a : collect;
            }
        }
    }
}
