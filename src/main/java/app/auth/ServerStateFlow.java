/*
 * A flow that collects source.d each time it is collected and relays the values through a
 * ServerFlowMapper. Variant 0 uses mapper mode 2 and any other variant uses mode 3.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ServerStateFlow implements Flow {
    public final int variant;
    public final m8.l0 source;

    /**
     * ServersViewModel builds one flow of each variant over its selected route flow.
     */
    public ServerStateFlow(m8.l0 source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector c, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object object = this.source.d.collect(new ServerFlowMapper(c, 2), continuation);
                // If the collect returns the suspended marker, it is returned so the caller
                // suspends too. A finished collect reports Unit.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return object;
            default:
                object = this.source.d.collect(new ServerFlowMapper(c, 3), continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return object;
        }
    }


}
