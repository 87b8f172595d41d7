// Stand-in for the merged comparator the restored code calls a6.e_2 (kind 8: kotlin's sortedWith comparator
// wrapping another, as ProvisioningParser sorts routes by RouteNodeIdComparator).
package a6;

import java.util.Comparator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 implements Comparator {
    public final Comparator comparator;
    public final int kind;

    public e_2(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) return comparator.compare(a, b);
        throw new IllegalStateException("a6.e_2 kind " + kind);
    }
}
