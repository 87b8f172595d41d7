// Stand-in for a library record the restored code calls v4.f_2 (only its sort key a, which SortComparator kind 4 orders by).
package v4;

public class f_2 {
    public final Comparable a;

    public f_2(Comparable key) {
        this.a = key;
    }
}
