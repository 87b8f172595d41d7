// Stand-in for kotlin.comparisons.compareValues, one member of the merged class app.util.ComparisonUtil (its Compose/AndroidX members are not written here).
package app.util;

public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    /**
     * ServersViewModel.selectServer's pick in one tier: the server marked recommended (the first of the
     * provisioned order, VpnUtils.mergeProvisionedRoutes), else the first; -1 for an empty list.
     */
    public static int pickIndex(java.util.List servers) {
        for (int i = 0; i < servers.size(); i++) {
            if (((com.example.commercial_vpn.servers.ServerNode) servers.get(i)).isRecommended()) {
                return i;
            }
        }
        return servers.isEmpty() ? -1 : 0;
    }

    // compareValues(a, b): nulls first
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
