// Stand-in for Compose's SnapshotStateList (the app log lines) under the name app.bits.LogBuffer the restored code
// uses; b1.v_2 is the list and implements it.
package app.bits;

public interface LogBuffer extends java.util.List<Object> {
}
