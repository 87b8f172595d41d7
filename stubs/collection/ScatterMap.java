// Stand-in for androidx.collection's MutableScatterMap (the readable name collection.ScatterMap the restored code uses; the collection 1.0 that is served has none).
// Entries live in a LinkedHashMap; the open-addressing table that callers probe (metadata, keys, capacityMask) is kept all empty,
// so a probe always ends at an empty slot and the caller takes its miss path (it rebuilds the entries it needs).
package collection;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ScatterMap {
    /** Control bytes of the probe table, eight a word, all Empty (0x80), with the trailing group word. */
    public final long[] metadata = new long[2];
    public final Object[] keys = new Object[8];
    public final int capacityMask = 7;
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public ScatterMap() {
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public void set(Object key, Object value) {
        entries.put(key, value);
    }

    public void clear() {
        entries.clear();
    }
}
