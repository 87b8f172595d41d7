// Stand-in for kotlinx.coroutines.flow's transform operator (flow.transform { value -> ... }, the flow and its collector in one class), under the name app.cache.FlowEmitter the restored code uses.
package app.cache;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

public final class FlowEmitter implements m8.i_2, m8.j_2 {
    private final Flow upstream;
    private final m8.j_2 downstream;
    private final int kind;
    private final Object block;
    /** Kind 7 (scan from null): the accumulated value of this collection. */
    private Object accumulator;

    // block is the suspend (FlowCollector, value) -> Unit run for each upstream value.
    public FlowEmitter(Flow upstream, int kind, Object block) {
        this(upstream, null, kind, block);
    }

    private FlowEmitter(Flow upstream, m8.j_2 downstream, int kind, Object block) {
        this.upstream = upstream;
        this.downstream = downstream;
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object a(m8.j_2 collector, o7.c_2 continuation) {
        return m8.i_2.of(upstream).a(new FlowEmitter(null, collector, kind, block), continuation);
    }

    @Override
    public Object l(Object value, o7.c_2 continuation) {
        if (kind == 7) {
            // scan(null) { acc, value -> block(acc, value) }: the fold (a restored suspend lambda that finishes at
            // once, VpnStatusViewModel's phase window) and its result emitted; the initial null is not emitted.
            accumulator = ((Function3) block).invoke(accumulator, value, continuation);
            return downstream.l(accumulator, continuation);
        }
        return ((Function3) block).invoke(downstream, value, continuation);
    }
}
