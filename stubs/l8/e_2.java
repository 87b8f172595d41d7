// Stand-in for kotlinx.coroutines.channels.BufferedChannel (what Channel(capacity) makes; the name l8.e_2 the restored code uses).
// Java can't subclass the real one (its clause types clash in Java), so this is the Channel face with its members.
package l8;

import java.util.concurrent.CancellationException;

public interface e_2 extends kotlinx.coroutines.channels.Channel<Object> {
    // trySend(element): Unit, or an l8.k / l8.j_2 when not sent
    default Object l(Object element) {
        return k.trySend(this, element);
    }

    // cancel(cause)
    default void f(CancellationException cause) {
        cancel(cause);
    }
}
