// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name app.async.FlowCollector the restored code uses.
package app.async;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
