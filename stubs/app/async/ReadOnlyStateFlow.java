// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under the name app.async.ReadOnlyStateFlow the restored code uses (see m8.l0).
package app.async;

public class ReadOnlyStateFlow extends l0 {
    // the shown flow (m8.l0.d) under the readable name callers use
    public final kotlinx.coroutines.flow.StateFlow flow;

    public ReadOnlyStateFlow(kotlinx.coroutines.flow.StateFlow d) {
        super(d);
        this.flow = d;
    }
}
