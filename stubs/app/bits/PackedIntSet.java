// Stand-in for Compose's SnapshotIdSet (the name app.bits.PackedIntSet the restored code uses): the ids below base
// listed in indices, base to base + 63 as the bits of lowBits, base + 64 to base + 127 as those of highBits.
package app.bits;

public final class PackedIntSet {
    public final long highBits;
    public final long lowBits;
    public final int base;
    public final int[] indices;

    public PackedIntSet(long highBits, long lowBits, int base, int[] indices) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.base = base;
        this.indices = indices;
    }
}
