// Stand-in for kotlin.collections.EmptyMap (the name k7.q_2 the restored code uses); d is the real EmptyMap.
package k7;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class q_2 {
    public static final Map d = MapsKt.emptyMap();

    private q_2() {
    }
}
