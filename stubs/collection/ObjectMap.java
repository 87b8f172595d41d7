// Stand-in for androidx.collection's ScatterSet as laid out (the readable name collection.ObjectMap): its elements and control bytes (metadata), read directly.
package collection;

public class ObjectMap {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0x80808080808080FFL};
}
