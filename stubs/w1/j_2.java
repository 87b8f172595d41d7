// Stand-in for Compose's PointerEventTimeoutCancellationException (the name w1.j_2 the restored code uses): a wait for the next pointer event that timed out after the given milliseconds.
package w1;

import java.util.concurrent.CancellationException;

public final class j_2 extends CancellationException {
    public j_2(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
