// Stand-in for kotlin.collections.MapsKt.mapCapacity (the name collections.MapCapacity the restored code uses).
package collections;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
