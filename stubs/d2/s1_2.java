// Stand-in for the Compose class the UI files call d2.s1_2 (GlobalSnapshotManager: b is its "apply sent" flag).
package d2;
@SuppressWarnings({"unchecked","rawtypes"})
public class s1_2 {
    public static final java.util.concurrent.atomic.AtomicBoolean b = new java.util.concurrent.atomic.AtomicBoolean(false);
}
