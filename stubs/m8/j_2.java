// Stand-in for kotlinx.coroutines.flow.FlowCollector (the name m8.j_2 the restored code uses; its implementers write l(Object, o7.c_2) for emit).
package m8;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface j_2 extends FlowCollector<Object> {
    Object l(Object value, o7.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return l(value, i_2.cont(continuation));
    }

    // A real FlowCollector seen as an m8.j_2.
    static j_2 of(FlowCollector collector) {
        if (collector instanceof j_2) {
            return (j_2) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
