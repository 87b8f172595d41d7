// Stand-in for androidx.collection's ScatterMap constants (the readable name collection.ScatterMaps the restored code uses).
package collection;

public final class ScatterMaps {
    /** EmptyGroup: the metadata of an empty table. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterMaps() {
    }
}
