// Stand-in for kotlin.collections.MapsKt.getValue (the name k7.MapHelpers the restored code uses).
package k7;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHelpers {
    private MapHelpers() {
    }

    // map.getValue(key): throws NoSuchElementException when the key is missing
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
