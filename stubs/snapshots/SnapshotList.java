// Stand-in for Compose's SnapshotStateList (the readable name snapshots.SnapshotList the restored code uses): a b1.v_2.
package snapshots;

public class SnapshotList extends b1.v_2 {
}
