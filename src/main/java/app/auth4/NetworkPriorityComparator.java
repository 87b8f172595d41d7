/*
 * Orders SelectedNetwork values by whether their capabilities report transport 1, passing the two
 * arguments to the helper in reversed order.
 */
package app.auth4;

import java.util.Comparator;

public final class NetworkPriorityComparator implements Comparator {
    // Networks with Wi-Fi transport sort first.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return e9.g.r(((SelectedNetwork) obj2).capabilities.hasTransport(1), ((SelectedNetwork) obj).capabilities.hasTransport(1));
    }
}
