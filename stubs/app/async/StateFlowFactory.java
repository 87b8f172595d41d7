// Stand-in for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow(value), Flow.first(predicate)) under the name app.async.StateFlowFactory the restored code uses.
package app.async;

public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    // MutableStateFlow(value)
    public static m8.c1_2 create(Object value) {
        return new m8.c1_2(value);
    }

    // Flow.first(predicate) (kotlinx's FlowKt.first): the call app.async.ResumableContinuation, its frame, re-enters.
    public static Object emitBackendState(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }
}
