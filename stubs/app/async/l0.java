// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under the name app.async.l0 the restored code uses (see m8.l0).
package app.async;

public class l0 extends m8.l0 {
    public l0(kotlinx.coroutines.flow.StateFlow d) {
        super(d);
    }
}
