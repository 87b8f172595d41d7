// Stand-in for kotlin.collections.MapsKt (the name k7.t_2 the restored code uses).
package k7;

import kotlin.collections.MapsKt;

public final class t_2 {
    private t_2() {
    }

    // mapCapacity(expectedSize)
    public static int K(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
