// Stand-in for androidx.collection.SimpleArrayMap (the readable name collection.SimpleArrayMap): is the real one.
package collection;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
