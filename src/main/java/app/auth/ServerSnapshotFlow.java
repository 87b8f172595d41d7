/*
 * A flow that subscribes to its upstream on each collection. It passes every upstream value
 * through a new ServerNodeLookup built from the downstream collector and the owning
 * SelectedServerStore.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServerSnapshotFlow implements Flow {
    public final Flow upstream;
    public final SelectedServerStore store;

    public ServerSnapshotFlow(Flow upstream, SelectedServerStore store) {
        this.upstream = upstream;
        this.store = store;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object object = this.upstream.collect(new ServerNodeLookup(collector, this.store), continuation);
        // A suspended upstream collect is passed up as-is. Otherwise completion is reported as
        // Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) return object;
        return Unit.INSTANCE;
    }
}
