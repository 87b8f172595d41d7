// Stand-in for Compose's SnapshotStateList under the name app.bits.v_2 the restored code uses; b1.v_2 is the list and
// implements it.
package app.bits;

public interface v_2 extends java.util.List<Object> {
}
