/*
 * Raw Comparator over SelectedSocketNetwork, so elements of any other type fail the cast.
 */
package com.example.commercial_vpn.vpn;

import java.util.Comparator;

/** Orders Wi-Fi networks before the others. */
public final class ConnectedFirstComparator
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        // The second argument's flag is passed to e9.g.r first, opposite to the parameter order.
        return e9.g.r(((SelectedSocketNetwork)object2).capabilities.hasTransport(1),
                ((SelectedSocketNetwork)object).capabilities.hasTransport(1));
    }
}
