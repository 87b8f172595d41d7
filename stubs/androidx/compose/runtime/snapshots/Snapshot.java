// Stand-in for the Compose class the UI files call androidx.compose.runtime.snapshots.Snapshot (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package androidx.compose.runtime.snapshots;
@SuppressWarnings({"unchecked","rawtypes"})
public class Snapshot {
}
