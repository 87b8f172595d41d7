// Stand-in for Compose's SnapshotMutationPolicy singletons (the name r0.n0_2 the restored code uses; i is structuralEqualityPolicy).
package r0;

public final class n0_2 {
    public static final n0_2 i = new n0_2();
    public static final n0_2 referential = new n0_2();
}
