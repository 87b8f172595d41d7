// Stand-in for kotlin.collections.MapsKt.getValue(Map, key), argument order as outlined (the name app.collections.CollectionUtils the restored code uses).
package app.collections;

import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // map.getValue(key): throws NoSuchElementException for a missing key
    public static <K, V> V getOrPut(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
