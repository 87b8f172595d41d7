// Stand-in for Compose's SnapshotStateList under its real name: a b1.v_2 (the list whose change recomposes from the root).
package androidx.compose.runtime.snapshots;

public class SnapshotStateList<T> extends b1.v_2 {
}
