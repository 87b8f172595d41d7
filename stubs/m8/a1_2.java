// Stand-in for kotlinx.coroutines.flow.StateFlow (the name m8.a1_2 the restored code uses).
package m8;

public interface a1_2 extends kotlinx.coroutines.flow.StateFlow<Object> {
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
