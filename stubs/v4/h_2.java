// Stand-in for a library record the restored code calls v4.h_2 (only its sort key a, which SortComparator kind 5 orders by).
package v4;

public class h_2 {
    public final Comparable a;

    public h_2(Comparable key) {
        this.a = key;
    }
}
