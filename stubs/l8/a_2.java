// Stand-in for kotlinx.coroutines.channels.BufferOverflow (the name l8.a_2 the restored code uses). The enum is final,
// so each constant here carries the real one in a.
package l8;

import kotlinx.coroutines.channels.BufferOverflow;

public enum a_2 {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow a;

    a_2(BufferOverflow overflow) {
        this.a = overflow;
    }
}
