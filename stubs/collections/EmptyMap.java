// Stand-in for kotlin.collections.EmptyMap (the name collections.EmptyMap the restored code uses); the fields are the real EmptyMap.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;

    private EmptyMap() {
    }
}
