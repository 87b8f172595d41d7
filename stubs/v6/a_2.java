// Stand-in for Compose's outlined weight check (the name v6.a_2 the restored code uses): b(weight) throws as RowScope/ColumnScope.weight does for a weight that is not above zero.
package v6;

public final class a_2 {
    private a_2() {
    }

    public static void b(float weight) {
        throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
    }
}
