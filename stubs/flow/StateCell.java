// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (the name flow.StateCell the restored code uses; see app.async.MutableStateFlow,
// implemented by m8.c1_2).
package flow;

public interface StateCell extends app.async.MutableStateFlow {
}
