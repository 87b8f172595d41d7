// Stand-in for androidx.collection.ArrayMap (the name app.bytes.ArrayMap the restored code uses): it is the real one.
package app.bytes;

public final class ArrayMap extends androidx.collection.ArrayMap<Object, Object> {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
