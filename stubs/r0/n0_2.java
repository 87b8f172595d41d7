// Stand-in for a merged Compose runtime class (the name r0.n0_2 the restored code uses): i is structuralEqualityPolicy; Composer.Empty (r0.l_2.a) is typed as it.
package r0;

public class n0_2 {
    public static final n0_2 i = new n0_2();
    public static final n0_2 referential = new n0_2();

    @Override
    public String toString() {
        return this == i ? "StructuralEqualityPolicy" : this == referential ? "ReferentialEqualityPolicy" : "Empty";
    }
}
